/*
 * Keeps the location input's text in step with the formatted location in the expense state, and
 * does nothing while the binding is null.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.collectLocationView(flow: MutableStateFlow<ExpenseUIState>) {
    collectWithSelector(flow, { it.expenseData.locationFormatted }) {
        binding?.locationInput?.setText(it)
    }
}
