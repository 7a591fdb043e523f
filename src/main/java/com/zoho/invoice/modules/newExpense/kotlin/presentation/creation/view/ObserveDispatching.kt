/*
 * Selects the dispatching field from the line-item state flow and hands each selected value to the
 * fragment's renderDispatching through collectState.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

internal suspend fun ExpenseLineItemFragment.observeDispatching(flow: MutableStateFlow<ExpenseLineItemState>) {
    collectState(
        flow,
        state = { it.dispatching },
        onSuccess = { renderDispatching(it) }
    )
}
