/*
 * Mirrors each tax-treatments result from the repository flow into taxTreatmentList in view model
 * state.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxTreatment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun ExpenseSpinnerViewModel.getTaxTreatments() {
    // Suspends until the repository flow completes, holding the calling coroutine for that long.
    repository.getTaxTreatments().collectLatest { result ->
        handleResult(result = result) { _: Boolean, taxTreatmentList: List<TaxTreatment>? ->
            state.update { it.copy(taxTreatmentList = taxTreatmentList) }
        }
    }
}
