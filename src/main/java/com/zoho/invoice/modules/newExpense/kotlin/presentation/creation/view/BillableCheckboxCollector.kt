/*
 * Hands isBillable from the expense UI state flow to collectState, with BillableCheckboxReference
 * as the callback that sets the billable checkbox without firing its listener.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

class BillableCheckboxCollector(
    private val fragment: ExpenseFragment,
    private val flow: MutableStateFlow<ExpenseUIState>,
) {
    suspend fun collect() {
        fragment.collectState(flow, { it.isBillable }, BillableCheckboxReference(fragment))
    }
}
