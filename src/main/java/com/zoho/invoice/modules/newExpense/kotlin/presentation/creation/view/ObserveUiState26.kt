/*
 * Suspending ExpenseFragment extension that passes the expense UI state flow, t0_2(8) and a
 * calculation-result handler bound to this fragment to collectUiState.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.compose.animation.core.t0_2
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.ObserveUiState26(StateFlow: MutableStateFlow<ExpenseUIState>) {
    collectUiState(
        StateFlow,
        t0_2(8),
        ObserveUiState26Handler(this),
    )
}
