/*
 * Runs a stored s4_2 callback when a dialog is dismissed, whatever caused the dismissal.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.content.DialogInterface;

import androidx.compose.material.s4_2;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final s4_2 callback;
    public DismissCallbackListener(s4_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The dialog argument is ignored, and the callback takes no arguments.
        callback.invoke();
    }
}
