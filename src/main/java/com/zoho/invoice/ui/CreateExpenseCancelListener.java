/*
 * Click listener tied to one CreateExpenseActivity and one Dialog. On any click it opens the
 * activity's attachment picker and then cancels the dialog.
 */
package com.zoho.invoice.ui;

import android.app.Dialog;
import android.view.View;

public final class CreateExpenseCancelListener implements View.OnClickListener {
    public final CreateExpenseActivity activity;
    public final Dialog dialog;

    public CreateExpenseCancelListener(CreateExpenseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CreateExpenseActivity.DEFAULT_MODE;
        // The picker is opened first, so the dialog is still showing while openAttachmentPicker
        // runs and is cancelled only after it returns.
        this.activity.openAttachmentPicker();
        this.dialog.cancel();
    }
}
