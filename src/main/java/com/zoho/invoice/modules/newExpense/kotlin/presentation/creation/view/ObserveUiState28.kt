/*
 * Suspending ExpenseFragment extension that passes the expense UI state flow, v0(10) and a
 * place-of-supply handler bound to this fragment to collectUiState.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.compose.animation.core.v0
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.ObserveUiState28(StateFlow: MutableStateFlow<ExpenseUIState>) {
    collectUiState(
        StateFlow,
        v0(10),
        ObserveUiState28Handler(this),
    )
}
