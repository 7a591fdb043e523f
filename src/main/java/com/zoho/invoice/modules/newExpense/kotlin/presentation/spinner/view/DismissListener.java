/*
 * Forwards the dismiss event of a dialog to a BaseSpinnerFragment by calling dismiss on the
 * fragment it was built with.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final BaseSpinnerFragment dialog;

    public DismissListener(BaseSpinnerFragment baseSpinnerFragment) {
        this.dialog = baseSpinnerFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs for every dismissal of the dialog this listener is registered on.
        this.dialog.dismiss();
    }
}
