package com.zoho.invoice.ui;

/**
 * What the activity component offers ExpenseDetailsActivity when its context becomes available
 * (ExpenseDetailsContextListener); the screen has nothing injected.
 */
public interface ExpenseDetailsActivityInjector {
}
