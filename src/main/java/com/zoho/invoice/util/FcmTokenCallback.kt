/*
 * Bridges FCMUtil's token request: a received token is registered together with the auth token
 * through FCMUtil.registerFcmToken, while a failure sends a generic retry message to the util's
 * listener and resets its status with updateStatus(false, false).
 */
package com.zoho.invoice.util

import com.zoho.erp.manufacturing.R

class FcmTokenCallback(
    private val fcmUtil: FCMUtil,
    private val authToken: String
) : FCMUtil.FCMTokenCallback {

    override fun onTokenReceived(fcmToken: String) {
        FCMUtil.registerFcmToken(fcmUtil, authToken, fcmToken)
    }

    override fun onError() {
        fcmUtil.listener?.onError(fcmUtil.context.getString(R.string.zf_common_error_try_again_message))
        fcmUtil.updateStatus(false, false)
    }
}
