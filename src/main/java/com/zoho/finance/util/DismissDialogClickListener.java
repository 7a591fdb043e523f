/*
 * Dialog click listener that does nothing, so a button using it only closes the dialog.
 */
package com.zoho.finance.util;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
