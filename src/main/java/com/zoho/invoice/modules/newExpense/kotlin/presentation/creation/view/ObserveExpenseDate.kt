/*
 * Collects the expenseDate field of the UI state through collectState and passes each delivered
 * formatted string to updateExpenseDateView.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.observeExpenseDate(state: MutableStateFlow<ExpenseUIState>) {
    collectState(state, { it.expenseDate }) { formattedDate ->
        updateExpenseDateView(formattedDate)
    }
}
