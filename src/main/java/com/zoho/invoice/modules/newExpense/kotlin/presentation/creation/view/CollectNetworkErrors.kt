package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

/**
 * Collector for [ExpenseLineItemState.networkErrors].
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun ExpenseLineItemFragment.collectNetworkErrors(
    stateFlow: MutableStateFlow<ExpenseLineItemState>,
) = collectState(stateFlow, { it.networkErrors }) { error ->
    mActivity.handleNetworkError(error.errorCode ?: 0, error.message)
}
