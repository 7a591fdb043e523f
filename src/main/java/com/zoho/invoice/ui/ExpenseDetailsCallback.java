/*
 * Single-method callback that receives an ExpenseDetailsFragment whenever onExpenseDetailsUpdated
 * is invoked.
 */
package com.zoho.invoice.ui;

public interface ExpenseDetailsCallback {
    void onExpenseDetailsUpdated(ExpenseDetailsFragment expenseDetailsFragment);
}
