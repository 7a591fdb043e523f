package com.zoho.invoice.ui

import android.content.DialogInterface
import com.zoho.finance.util.AppticsTrackingHelper

class InvalidTokenClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The event is sent first because the next line always throws.
        AppticsTrackingHelper.trackEvent(
            "Revoke_Invalid_token",
            "Invalid_Code_Error"
        )
        // mSessionCallbacks is never initialized, so accessing it always fails
        throw UninitializedPropertyAccessException("lateinit property mSessionCallbacks has not been initialized")
    }
}
