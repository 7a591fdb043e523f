package com.zoho.invoice.modules.currency.kotlin.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the add/edit exchange-rate sheet: the currency, its code, the rate's date and whether a rate is edited. */
@Serializable
@SerialName("com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyExchangeRateBottomSheet")
data class AddCurrencyRoute(
    val currencyId: String? = null,
    val currencyCode: String? = null,
    val exchangeRate: String? = null,
    val isEdit: Boolean = false
)
