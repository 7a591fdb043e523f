/*
 * Collects the isItemized flag of the UI state through collectState and passes each delivered
 * value to onExpenseModeChange, which redraws the amount area.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.observeExpenseMode(state: MutableStateFlow<ExpenseUIState>) {
    collectState(state, { it.isItemized }) { isItemized ->
        onExpenseModeChange(isItemized)
    }
}
