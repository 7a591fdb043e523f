/*
 * Takes the selected expense's type from the UI state flow and passes it to
 * ExpenseTypeViewUpdater, which selects goods or service.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.collectExpenseState14(flow: MutableStateFlow<ExpenseUIState>) =
    collectLatestSafely(flow, { it.selectedExpense.expenseType }, ExpenseTypeViewUpdater(this))
