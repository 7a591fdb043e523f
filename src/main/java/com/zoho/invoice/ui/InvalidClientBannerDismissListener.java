/*
 * Records a Cancel analytics event under Invalid_CLient_Banner and then dismisses the dialog,
 * whichever button was pressed.
 */
package com.zoho.invoice.ui;

import android.content.DialogInterface;

import com.zoho.finance.util.AppticsTrackingHelper;

public final class InvalidClientBannerDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = DefaultActivity.defaultCode;
        AppticsTrackingHelper.trackEvent("Cancel", "Invalid_CLient_Banner");
        dialog.dismiss();
    }
}
