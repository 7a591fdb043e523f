/*
 * Passes one place-of-supply result to handleResult without suspending.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.PlaceOfSupplyData
import result.ApiResult

fun handlePlaceOfSupply(
    viewModel: ExpenseSpinnerViewModel,
    result: ApiResult<out List<PlaceOfSupplyData>>
) {
    // This reference is the view model's member, not this top-level function.
    viewModel.handleResult(result, viewModel::handlePlaceOfSupply)
}
