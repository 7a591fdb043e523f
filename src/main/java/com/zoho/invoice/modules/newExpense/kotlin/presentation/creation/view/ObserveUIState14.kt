/*
 * Shows the total whenever the state's calculation result is delivered, formatted with the view
 * model's currency format and the repository's currency code.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.util.InvoiceUtil
import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

suspend fun ExpenseLineItemFragment.observeUIState14(uiState: MutableStateFlow<ExpenseLineItemState>) {
    observeUIState(
        flow = uiState,
        getUpdatedData = { state ->
            state.calculationResult
        },
        callback = { calculationResult ->
            binding?.run {
                // When binding is null the update is skipped and the value is not kept for later.
                tvTotalAmount.text = InvoiceUtil.formatAmount(
                    viewModel.updatedState.value.currencyFormat,
                    viewModel.repository.currencyCode(),
                    calculationResult.totalAmount
                )
            }
        }
    )
}
