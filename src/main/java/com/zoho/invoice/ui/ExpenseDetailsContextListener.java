/*
 * Runs a one-time step on an ExpenseDetailsBaseActivity when its context becomes available,
 * guarded by that activity's injected flag.
 */
package com.zoho.invoice.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ExpenseDetailsContextListener implements OnContextAvailableListener {
    public final ExpenseDetailsBaseActivity activity;

    public ExpenseDetailsContextListener(ExpenseDetailsBaseActivity expenseDetailsBaseActivity) {
        this.activity = expenseDetailsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ExpenseDetailsBaseActivity expenseDetailsBaseActivity = this.activity;
        if (!expenseDetailsBaseActivity.injected) {
            // The flag is set before the step runs, so a repeated context callback does nothing.
            expenseDetailsBaseActivity.injected = true;
            ((ExpenseDetailsActivityInjector) expenseDetailsBaseActivity.s0()).getClass();
            // The activity must be an ExpenseDetailsActivity, or this cast throws
            // ClassCastException.
            ExpenseDetailsActivity expenseDetailsActivity = (ExpenseDetailsActivity) expenseDetailsBaseActivity;
        }
    }
}
