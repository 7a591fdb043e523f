package com.zoho.util

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback

/**
 * The accounts SDK's callback for a silent verification, handed on to the app's scope
 * enhancement listener.
 */
class VerificationCallbackWrapper(val listener: AccessTokenUtil.ScopeEnhancementListener) : IAMTokenCallback {
    override fun d() {}

    override fun b(token: IAMToken?) = listener.onSuccess()

    override fun c(error: IAMErrorCodes?) = listener.onError(error ?: IAMErrorCodes.no_user)
}
