/*
 * Starts a silent verification for the current user once an FCM token request finishes, passing
 * the token on success and an empty string on failure. Both paths wrap a SeamlessScopeListener in
 * a SilentVerificationCallback, so the outcome reaches that listener.
 */
package com.zoho.invoice.util

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.util.VerificationCallbackWrapper as SilentVerificationCallback

/** Starts the silent verification for the current user, with the FCM token when one is available. */
class FcmCallback(val activity: MainNavigationActivity) : FCMUtil.FCMTokenCallback {
    override fun onTokenReceived(fcmToken: String) {
        val scopeListener = SeamlessScopeListener(activity)
        IAMOAuth2SDK.a(activity)
        val currentUser = IAMOAuth2SDKImpl.m
        if (currentUser != null) {
            IAMOAuth2SDK.a(activity).c(SilentVerificationConfigs(fcmToken), currentUser, true, SilentVerificationCallback(scopeListener))
        } else {
            // Without a user the verification is never started and the listener receives no_user
            // at once.
            scopeListener.onError(IAMErrorCodes.no_user)
        }
    }

    override fun onError() {
        val scopeListener = SeamlessScopeListener(activity)
        IAMOAuth2SDK.a(activity)
        val currentUser = IAMOAuth2SDKImpl.m
        if (currentUser != null) {
            // The token request failed, so an empty token is passed and verification still
            // proceeds.
            IAMOAuth2SDK.a(activity).c(SilentVerificationConfigs(""), currentUser, true, SilentVerificationCallback(scopeListener))
        } else {
            scopeListener.onError(IAMErrorCodes.no_user)
        }
    }
}
