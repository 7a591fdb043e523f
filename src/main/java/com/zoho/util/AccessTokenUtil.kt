package com.zoho.util

import android.app.Activity
import android.content.Context
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.exceptions.ZFIAMTokenException
import network.CoreNetworkInterface

/** The network layer's access to the signed-in user's token and to the app's header settings. */
object AccessTokenUtil {

    /** Set by the Application while it starts. */
    @JvmStatic
    lateinit var coreNetworkInterface: CoreNetworkInterface

    /** The authorization header of the signed-in user; throws when nobody is signed in. */
    @JvmStatic
    suspend fun getAuthHeaders(context: Context): Map<String, String> {
        val token = (IAMOAuth2SDK.getInstance(context) as IAMOAuth2SDKImpl).accessToken()
            ?: throw ZFIAMTokenException(IAMErrorCodes.no_user)
        return mapOf("Authorization" to "Bearer $token")
    }

    /**
     * Signs the user in again in the accounts SDK's in-app browser; callback hears whether a
     * token came.
     */
    @JvmStatic
    fun authenticateWithInAppBrowser(activity: Activity, callback: AccessTokenCallback) {
        IAMOAuth2SDK.getInstance(activity).m(activity, object : IAMTokenCallback {
            override fun d() {}

            override fun b(token: IAMToken) {
                if (token.c == IAMErrorCodes.OK && !token.a.isNullOrEmpty()) callback.onSuccess() else c(token.c)
            }

            override fun c(error: IAMErrorCodes) = callback.onFailure(error)
        })
    }

    /** Result of a sign-in in the in-app browser. */
    interface AccessTokenCallback {
        fun onSuccess()
        fun onFailure(iamErrorCodes: IAMErrorCodes)
    }

    /** Result of asking the accounts SDK for the app's wider scopes. */
    interface ScopeEnhancementListener {
        fun onSuccess()
        fun onError(iamErrorCodes: IAMErrorCodes)
    }

    /** Result of asking the user to confirm the password for a wider scope. */
    interface PasswordEnhancementListener {
        fun onPasswordEnhancementSuccess()
        fun onPasswordEnhancementFailure(iamErrorCodes: IAMErrorCodes)
    }
}
