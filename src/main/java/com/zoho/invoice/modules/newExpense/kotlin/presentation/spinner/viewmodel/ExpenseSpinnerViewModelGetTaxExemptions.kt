/*
 * Stores each tax-exemptions result from the repository flow as taxExemptions in view model state.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.model.tax.TaxExemptions

internal suspend fun ExpenseSpinnerViewModel.getTaxExemptions() {
    // collectLatest abandons a stale result's handling once a newer one arrives.
    repository.getTaxExemptions().collectLatest { result ->
        handleResult(result = result) { _: Boolean, taxExemptions: List<TaxExemptions>? ->
            state.update { it.copy(taxExemptions = taxExemptions) }
        }
    }
}
