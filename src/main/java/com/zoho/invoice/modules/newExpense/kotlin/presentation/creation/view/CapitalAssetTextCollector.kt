/*
 * Hands the isCapitalAsset flag from the expense UI state flow to collectState, with
 * CapitalAssetCheckboxReference as the callback that checks or unchecks the capital asset
 * checkbox.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.MutableStateFlow

class CapitalAssetTextCollector(
    private val fragment: ExpenseFragment,
    private val flow: MutableStateFlow<ExpenseUIState>,
) {
    suspend fun collect() {
        fragment.collectState(flow, { it.isCapitalAsset }, CapitalAssetCheckboxReference(fragment))
    }
}
