package com.zoho.invoice.handler.common

import android.content.DialogInterface
import com.zoho.finance.util.AppticsTrackingHelper

/**
 * Logs the invalid token event and hands the click over to the session callbacks.
 */
class RevokeTokenDialogListener(private val mSessionCallbacks: SessionCallbacks) : DialogInterface.OnClickListener {

    /**
     * The event is tracked before the callback.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppticsTrackingHelper.trackEvent("Revoke_Invalid_token", "Invalid_Code_Error")
        mSessionCallbacks.revokeInvalidToken()
    }
}
