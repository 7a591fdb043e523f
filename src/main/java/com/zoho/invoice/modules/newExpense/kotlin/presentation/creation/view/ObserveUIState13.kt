/*
 * Reacts to the line-item count in the state by showing or hiding the item details dropdown and
 * putting the count into the add-item button label.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

suspend fun ExpenseLineItemFragment.observeUIState13(uiState: MutableStateFlow<ExpenseLineItemState>) {
    observeUIState(
        flow = uiState,
        getUpdatedData = { state ->
            state.noOfLineItems
        },
        callback = { totalItems ->
            binding?.run {
                // This flag comes from viewModel.updatedState, not from the emitted value, so the
                // dropdown shows only with no rendered elements and at least one item: 3 items
                // shows it, 0 hides it.
                val disableEdit = viewModel.updatedState.value.hasRenderedElements
                linearLayoutItemDetailsDropdown.isVisible = !disableEdit && totalItems > 0
                btnAddItem.text = getString(
                    com.zoho.erp.manufacturing.R.string.zb_expense_items_count,
                    totalItems
                )
            }
        }
    )
}
