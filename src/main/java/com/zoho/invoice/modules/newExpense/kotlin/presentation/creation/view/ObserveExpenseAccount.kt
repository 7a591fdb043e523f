/*
 * Selects the expense account name from the line-item state flow and passes each value to
 * UpdateExpenseAccountViewReference, which writes it into the fragment's account views.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

internal suspend fun ExpenseLineItemFragment.observeExpenseAccount(flow: MutableStateFlow<ExpenseLineItemState>) {
    collectState(
        flow,
        state = { it.expenseAccountName },
        onSuccess = UpdateExpenseAccountViewReference(this)
    )
}
