/*
 * Collects the item tax rates flow with query parameters built from one snapshot of the state, so
 * later changes to the date, country or address do not alter the request. On each successful
 * response a default tax, when one is named, is applied through setDefaultTax, and loading is
 * switched off.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel

import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.util.NumberUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Fetch item tax rates and apply the default tax.
 */
internal suspend fun ExpenseLineItemViewModel.collectItemTaxRates() {
    val state = mutableState.value
    val decimalFormat = NumberUtils.decimalFormat

    // Optional keys are added only when NumberUtils.hasText accepts the value, so each !! below
    // runs only after that check.
    val params = buildMap<String, String> {
        if (NumberUtils.hasText(state.expenseLineItem.taxCategoryCode)) {
            put(
                "tax_category_code",
                state.expenseLineItem.taxCategoryCode!!
            )
        }
        put("sales_or_purchase_type", "purchases")
        put(
            "entity_date",
            state.entryDate
        )
        if (NumberUtils.hasText(state.countryCode)) {
            put(
                "country_code",
                state.countryCode!!
            )
        }
        if (NumberUtils.hasText(state.addressId)) {
            put("addressId", state.addressId!!)
        }
    }

    expenseRepository.itemTaxRatesFlow(params).collectLatest { result ->
        handleApiResult(result) { taxRatesResponse ->
            val defaultTaxDetails = taxRatesResponse.item_taxes_details

            val defaultTaxId = defaultTaxDetails?.default_tax_id
            val defaultTaxName = defaultTaxDetails?.default_tax_name
            // Both id and name must be present; with either missing, setDefaultTax is not called.
            if (defaultTaxId != null && defaultTaxName != null) {
                setDefaultTax(
                    SpinnerListItem.Entry(
                        id = defaultTaxId,
                        nameFormatted = defaultTaxName
                    )
                )
            }

            // Loading is cleared on every successful response, whether or not a default tax was
            // applied.
            mutableState.update {
                it.copy(
                    loadingState = it.loadingState.copy(
                        isLoading = false
                    )
                )
            }
        }
    }
}
