/*
 * Shows the HSN/SAC layout only when the state's showHsnOrSac flag is set and no empty state is
 * visible, and hides it otherwise.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ExpenseFragment.collectExpenseState11(flow: MutableStateFlow<ExpenseUIState>) =
    collectLatestSafely(flow, { it.showHsnOrSac }) { showHsnOrSac ->
        val shouldShow = showHsnOrSac &&
                (emptyState == null || emptyState?.isVisibility == false)
        binding?.hsnSacLayout?.setVisibility(if (shouldShow) View.VISIBLE else View.GONE)
    }
