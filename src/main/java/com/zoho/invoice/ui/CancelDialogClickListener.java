/*
 * Cancels the dialog whichever button is pressed, so any cancel listener set on it runs.
 */
package com.zoho.invoice.ui;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
