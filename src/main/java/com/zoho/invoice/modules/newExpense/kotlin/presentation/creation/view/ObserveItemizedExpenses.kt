/*
 * Collects the itemizedExpenses list of the UI state through collectState and passes each
 * delivered list to onItemizedExpensesChange.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.observeItemizedExpenses(state: MutableStateFlow<ExpenseUIState>) {
    collectState(state, { it.itemizedExpenses }) { itemizedExpenses ->
        onItemizedExpensesChange(itemizedExpenses)
    }
}
