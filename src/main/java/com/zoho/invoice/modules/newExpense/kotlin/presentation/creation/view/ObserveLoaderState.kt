/*
 * Selects showLoader paired with errorMessage from the line-item state flow and hands each pair to
 * a labeled handler that destructures the pair into its two parts.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

internal suspend fun ExpenseLineItemFragment.observeLoaderState(flow: MutableStateFlow<ExpenseLineItemState>) {
    collectState(
        flow,
        state = { it.showLoader to it.errorMessage },
        onSuccess = showLoader@
        { (isLoading, _) ->

        },
    )
}
