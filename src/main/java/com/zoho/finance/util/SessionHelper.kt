package com.zoho.finance.util

import android.app.Activity
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.ZIAMDC

object SessionHelper {

    /**
     * Signs the user in through the accounts service. With a token, the sign-in goes on with the
     * data centers the account may use (onSignedIn, which loads the organisations); without one,
     * the failure is logged (onFailure) and its text shown (onOAuthError).
     */
    @JvmStatic
    fun handleLogin(
        activity: Activity,
        isLoginFlagEnabled: Boolean,
        onOAuthError: (String) -> Unit,
        onFailure: (IAMErrorCodes) -> Unit,
        appName: String,
        onSignedIn: (MutableList<ZIAMDC>) -> Unit,
        isFromDemo: Boolean
    ) {
        IAMOAuth2SDK.getInstance(activity).m(activity, object : IAMTokenCallback {
            override fun d() {
            }

            override fun b(token: IAMToken) {
                if (token.c == IAMErrorCodes.OK && !token.a.isNullOrEmpty()) {
                    onSignedIn(ZIAMDC.allDataCenters.toMutableList())
                } else {
                    c(token.c)
                }
            }

            override fun c(error: IAMErrorCodes) {
                onFailure(error)
                onOAuthError(error.description)
            }
        })
    }
}
