/*
 * Takes the selected expense's tax registration string from the UI state flow and passes it to
 * TaxRegNumViewUpdater, which fills or clears that field.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.collectExpenseState15(flow: MutableStateFlow<ExpenseUIState>) =
    collectLatestSafely(
        flow,
        { it.selectedExpense.taxRegistrationString },
        TaxRegNumViewUpdater(this)
    )
