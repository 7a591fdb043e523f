/*
 * Turns the selected ineligible-ITC option string from the state into a display label and writes
 * it to the ITC dropdown text.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

suspend fun ExpenseLineItemFragment.observeUIState15(uiState: MutableStateFlow<ExpenseLineItemState>) {
    // Only the exact keys ineligible_section17 and ineligible_others get their own labels, and any
    // other value falls back to the eligible-for-ITC label.
    observeUIState(
        flow = uiState,
        getUpdatedData = { state ->
            state.selectedineligibleITCOption
        },
        callback = { selectedineligibleITCOption ->
            val innerText = when (selectedineligibleITCOption) {
                "ineligible_section17" -> getString(com.zoho.erp.manufacturing.R.string.ineligible_as_per_section_17)
                "ineligible_others" -> getString(com.zoho.erp.manufacturing.R.string.ineligible_others)
                else -> getString(com.zoho.erp.manufacturing.R.string.eligible_for_itc)
            }
            binding?.run {
                // The text view is nullable too, so the label is dropped when either binding or
                // the view is absent, even though the string was already resolved.
                tvignoresITCDropDown?.text = innerText
            }
        }
    )
}
