/*
 * Selects expenseLineItemData from the line-item state flow and hands each value to
 * UpdateExpenseLineItemViewsReference, which forwards it to the fragment's
 * updateExpenseLineItemViews.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

internal suspend fun ExpenseLineItemFragment.observeExpenseLineItem(flow: MutableStateFlow<ExpenseLineItemState>) {
    collectState(
        flow,
        state = { it.expenseLineItemData },
        onSuccess = UpdateExpenseLineItemViewsReference(this)
    )
}
