package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view;

/**
 * The fragment component's injector for {@link ExpenseSpinnerFragment}, which has no injected
 * fields.
 */
public interface ExpenseSpinnerFragment_GeneratedInjector {
}
