/*
 * When a dialog closes, sets CreateExpenseActivity's result to -1 (Activity.RESULT_OK) and
 * finishes the activity, returning the user to its caller.
 */
package com.zoho.invoice.ui;

import android.content.DialogInterface;

public final class CreateExpenseDismissListener implements DialogInterface.OnDismissListener {
    public final CreateExpenseActivity activity;

    public CreateExpenseDismissListener(CreateExpenseActivity createExpenseActivity) {
        this.activity = createExpenseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int i = CreateExpenseActivity.DEFAULT_MODE;
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
