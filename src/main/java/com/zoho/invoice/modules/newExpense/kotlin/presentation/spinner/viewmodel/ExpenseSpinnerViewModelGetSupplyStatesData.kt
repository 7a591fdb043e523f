/*
 * Copies each supply-states result from the repository into supplyStatesData in the view model's
 * state.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.states.model.StatesData

internal suspend fun ExpenseSpinnerViewModel.getSupplyStatesData() {
    repository.getSupplyStates().collectLatest { result ->
        handleResult(result = result) { _: Boolean, supplyStatesData: List<StatesData>? ->
            state.update {
                it.copy(
                    supplyStatesData = supplyStatesData
                )
            }
        }
    }
}
