package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

/**
 * Entry point obtained from the generated component to inject {@link ExpenseLineItemFragment}.
 */
public interface ExpenseLineItemEntryPoint {
}
