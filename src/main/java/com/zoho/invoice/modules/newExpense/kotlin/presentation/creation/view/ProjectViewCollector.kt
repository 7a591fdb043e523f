/*
 * Hands projectName from the expense UI state flow to collectState, with ProjectViewReference as
 * the callback that shows it in the project spinner.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

class ProjectViewCollector(
    private val fragment: ExpenseFragment,
    private val flow: MutableStateFlow<ExpenseUIState>,
) {
    suspend fun collect() {
        fragment.collectState(flow, { it.projectName }, ProjectViewReference(fragment))
    }
}
