package com.zoho.invoice.handler.common

import android.content.DialogInterface
import com.zoho.finance.util.AppticsTrackingHelper

/**
 * Logs the invalid token event and hands the click over to the session callbacks.
 */
class RevokeTokenDialogListener : DialogInterface.OnClickListener {
    private lateinit var mSessionCallbacks: SessionCallbacks

    /**
     * The event is tracked before the callback. mSessionCallbacks must be initialized before any
     * click, or lateinit access throws UninitializedPropertyAccessException.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppticsTrackingHelper.trackEvent("Revoke_Invalid_token", "Invalid_Code_Error")
        mSessionCallbacks.revokeInvalidToken()
    }
}
