/*
 * Dialog button handler that only records a Cancel analytics event under Invalid_CLient_Banner; it
 * does not dismiss or otherwise touch the dialog.
 */
package com.zoho.invoice.handler.common;

import android.content.DialogInterface;

import com.zoho.finance.util.AppticsTrackingHelper;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppticsTrackingHelper.trackEvent("Cancel", "Invalid_CLient_Banner");
    }
}
