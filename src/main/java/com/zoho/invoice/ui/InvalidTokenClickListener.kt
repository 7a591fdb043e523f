package com.zoho.invoice.ui

import android.content.DialogInterface
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.handler.common.SessionCallbacks

class InvalidTokenClickListener(private val mSessionCallbacks: SessionCallbacks) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The event is sent first, then the session callbacks revoke the token.
        AppticsTrackingHelper.trackEvent(
            "Revoke_Invalid_token",
            "Invalid_Code_Error"
        )
        mSessionCallbacks.revokeInvalidToken()
    }
}
