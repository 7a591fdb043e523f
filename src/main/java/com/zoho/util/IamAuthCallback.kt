package com.zoho.util

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.finance.activities.IamCallback

/**
 * The accounts SDK's callback for closing the account, handed on to the privacy screen's
 * IamCallback.
 */
class IamAuthCallback(val callback: IamCallback) : IAMTokenCallback {
    override fun d() {}

    override fun b(token: IAMToken?) = callback.onAccountClosed()

    override fun c(error: IAMErrorCodes?) = callback.onCloseAccountFailed(error)
}
