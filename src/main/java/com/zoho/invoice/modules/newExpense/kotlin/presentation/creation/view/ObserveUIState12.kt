/*
 * Keeps the currency display in step with the line-item state by giving observeUIState a selector
 * for currency and updateCurrencyView as the callback.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

suspend fun ExpenseLineItemFragment.observeUIState12(uiState: MutableStateFlow<ExpenseLineItemState>) {
    observeUIState(
        flow = uiState,
        getUpdatedData = { state ->
            state.currency
        },
        callback = this::updateCurrencyView
    )
}
