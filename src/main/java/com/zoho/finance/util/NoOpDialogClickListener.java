/*
 * Dialog click listener with an empty body, so a button using it only triggers the dialog's own
 * dismissal.
 */
package com.zoho.finance.util;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
