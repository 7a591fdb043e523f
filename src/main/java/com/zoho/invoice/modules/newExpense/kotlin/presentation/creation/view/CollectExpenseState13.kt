/*
 * Takes the selected expense's customer name from the UI state flow and passes it to
 * CustomerViewUpdater, which writes it into the customer field.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.collectExpenseState13(flow: MutableStateFlow<ExpenseUIState>) =
    collectLatestSafely(
        flow,
        { it.selectedExpense.customerName },
        CustomerViewUpdater(this)
    )
