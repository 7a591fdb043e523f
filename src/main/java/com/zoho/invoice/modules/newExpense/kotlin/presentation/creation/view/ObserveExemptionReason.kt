/*
 * Collects the exemptionReason field of the UI state through collectState and passes each
 * delivered value to updateExemptionReasonView.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.observeExemptionReason(state: MutableStateFlow<ExpenseUIState>) {
    collectState(state, { it.exemptionReason }) { text ->
        updateExemptionReasonView(text)
    }
}
