/*
 * Stores an already-fetched tax result's list as tdsTcsTaxList; it neither suspends nor collects a
 * flow, so the caller supplies the result.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import apiresult.ApiResult
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import kotlinx.coroutines.flow.update

internal fun ExpenseSpinnerViewModel.getTaxesResult(result: ApiResult<List<TaxData>?>) {
    handleResult(result = result) { _: Boolean, taxes: List<TaxData>? ->
        state.update { it.copy(tdsTcsTaxList = taxes) }
    }
}
