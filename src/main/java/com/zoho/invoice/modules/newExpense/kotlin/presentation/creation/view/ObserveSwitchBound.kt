/*
 * Selects showLoader paired with errorMessage from the line-item state flow and calls the
 * fragment's initViews with only the loading flag; the error message is ignored.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

internal suspend fun ExpenseLineItemFragment.observeSwitchBound(flow: MutableStateFlow<ExpenseLineItemState>) {
    collectState(
        flow,
        state = { it.showLoader to it.errorMessage },
        onSuccess = showLoader@
        { (isLoading, _) ->
            initViews(isLoading)
        },
    )
}
