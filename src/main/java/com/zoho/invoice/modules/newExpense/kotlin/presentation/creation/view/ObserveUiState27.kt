/*
 * Suspending ExpenseFragment extension that passes the expense UI state flow, u0_2(14) and an
 * ITC-eligibility text handler bound to this fragment to collectUiState.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.compose.animation.core.u0_2
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.ObserveUiState27(StateFlow: MutableStateFlow<ExpenseUIState>) {
    collectUiState(
        StateFlow,
        u0_2(14),
        ObserveUiState27Handler(this),
    )
}
