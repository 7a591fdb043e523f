/*
 * Feeds the isCapitalAssetMixed flag from the expense UI state flow, through the fragment's
 * collectState, into the capital asset checkbox's selected state, not its checked state.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

class CapitalAssetMixedCollector(
    private val fragment: ExpenseFragment,
    private val flow: MutableStateFlow<ExpenseUIState>,
) {
    suspend fun collect() {
        fragment.collectState(flow, { it.isCapitalAssetMixed }) { isCapitalAssetMixed ->
            fragment.binding?.capitalAssetCheckbox?.isSelected = isCapitalAssetMixed
        }
    }
}
