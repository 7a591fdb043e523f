/*
 * Collects the repository's place-of-supply flow and passes each emission to
 * placeOfSupplyCollector.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ExpenseSpinnerViewModel.getPlaceOfSupply() {
    repository.getPlaceOfSupply().collectLatest {
        placeOfSupplyCollector(it)
    }
}
