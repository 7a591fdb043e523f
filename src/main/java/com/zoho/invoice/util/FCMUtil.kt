package com.zoho.invoice.util

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.invoice.clientapi.core.ZIApiController

/**
 * Registers this device for the organization's push notifications: the device's Firebase token is
 * sent to the server (settings/pushnotifications), and the outcome is kept in ServicePrefs.
 */
class FCMUtil(@JvmField val context: Context) : ResponseCallback {

    /** Hears the device's push token, or that it could not be had. */
    interface FCMTokenCallback {
        fun onTokenReceived(fcmToken: String)
        fun onError()
    }

    /** Hears whether the device's registration was removed (signing out waits for it). */
    interface ResultCallback {
        fun onSuccess(success: Boolean)
        fun onError(errorMessage: String)
    }

    /** Hears why a registration failed. */
    fun interface Listener {
        fun onError(message: String)
    }

    var listener: Listener? = null

    fun registerDevice() {
        val callback = FcmTokenCallback(this, AppUtil.getPreferences(context).getString("authtoken", "").orEmpty())
        updateStatus(false, true)
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                if (token.isNullOrEmpty()) callback.onError() else callback.onTokenReceived(token)
            }
        } catch (e: IllegalStateException) {
            // Firebase is not set up in this build: there is no token to register.
            callback.onError()
        }
    }

    /** Whether the device is registered, and whether a registration is under way. */
    fun updateStatus(isRegistered: Boolean, isInProgress: Boolean) {
        AppUtil.getPreferences(context).edit()
            .putBoolean("is_push_registered", isRegistered)
            .putBoolean("is_push_registration_in_progress", isInProgress)
            .apply()
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        updateStatus(true, false)
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        listener?.onError(errorMessage)
        updateStatus(false, false)
    }

    companion object {
        private const val REGISTER_DEVICE = 913

        @JvmStatic
        fun registerFcmToken(fcmUtil: FCMUtil, authToken: String, fcmToken: String) {
            ZIApiController(fcmUtil.context, fcmUtil).postWithDefaults(
                REGISTER_DEVICE,
                params = hashMapOf("device_token" to fcmToken, "authtoken" to authToken, "device_type" to "android"),
            )
        }
    }
}
