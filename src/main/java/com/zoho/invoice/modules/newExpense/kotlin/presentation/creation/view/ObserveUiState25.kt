/*
 * Suspending ExpenseFragment extension that hands the expense UI state flow, s0_2(15) and a
 * custom-field-list handler bound to this fragment to collectUiState.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.compose.animation.core.s0_2
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.ObserveUiState25(StateFlow: MutableStateFlow<ExpenseUIState>) {
    collectUiState(
        StateFlow,
        s0_2(15),
        ObserveUiState25Handler(this),
    )
}
