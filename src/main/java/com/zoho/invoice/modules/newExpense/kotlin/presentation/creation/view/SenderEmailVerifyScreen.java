package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

/**
 * The fragment component's injector for {@link ExpenseItemsBottomSheetFragment} (the name
 * BaseExpenseItemsBottomSheet casts its component to), which has no injected fields.
 */
public interface SenderEmailVerifyScreen {
}
