/*
 * When the selected saveOperation value is handled as true, this saves the line item; a false
 * value does nothing.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

/**
 * Collecter for [ExpenseLineItemState.saveOperation].
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun ExpenseLineItemFragment.collectSaveOperation(
    stateFlow: MutableStateFlow<ExpenseLineItemState>,
) = collectState(stateFlow, { it.saveOperation }) { saveOperation ->
    if (saveOperation) {
        saveLineItem()
    }
}
