/*
 * View click handler that invokes the stored action and then dismisses the stored AlertDialog.
 */
package com.zoho.invoice.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final Function0 action;
    public final AlertDialog dialog;

    public ConfirmDialogClickListener(Function0 function0, AlertDialog alertDialog) {
        this.action = function0;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismiss follows the action, so an exception from the action leaves the dialog open.
        this.action.invoke();
        this.dialog.dismiss();
    }
}
