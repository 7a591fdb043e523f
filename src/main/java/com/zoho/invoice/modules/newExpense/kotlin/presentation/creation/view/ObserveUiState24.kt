/*
 * Suspending ExpenseFragment extension that passes the expense UI state flow, k3_2(10) and an
 * ObserveUiState24Handler bound to this fragment to collectUiState.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.compose.foundation.layout.k3_2
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.ObserveUiState24(StateFlow: MutableStateFlow<ExpenseUIState>) {
    collectUiState(
        StateFlow,
        k3_2(10),
        ObserveUiState24Handler(this),
    )
}
