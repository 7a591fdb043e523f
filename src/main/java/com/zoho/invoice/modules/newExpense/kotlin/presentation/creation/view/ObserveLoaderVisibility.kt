/*
 * Drives the visibility of the fragment's loading and content layouts from the showLoader flag of
 * the state flow, through ShowLoaderReference.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

internal suspend fun ExpenseLineItemFragment.observeLoaderVisibility(flow: MutableStateFlow<ExpenseLineItemState>) {
    collectState(
        flow,
        state = { it.showLoader },
        onSuccess = ShowLoaderReference(this),
    )
}
