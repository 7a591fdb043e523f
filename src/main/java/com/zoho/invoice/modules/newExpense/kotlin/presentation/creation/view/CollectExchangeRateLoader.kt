/*
 * Shows or hides an exchange-rate spinner as the state's loading flag changes, picking one of two
 * loaders by whether the current expense is itemized.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.collectExchangeRateLoader(flow: MutableStateFlow<ExpenseUIState>) {
    collectWithSelector(flow, { it.isExchangeRateLoading }) { isLoading ->
        binding?.let {
            val loader =
                if (viewModel.uiState.value.expense.isItemizedExpense()) {
                    it.itemizedLoader
                } else {
                    it.emailListFooter.loader
                }
            loader.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
