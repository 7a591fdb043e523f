package com.zoho.invoice.modules.currency.kotlin.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route of the add/edit exchange-rate sheet: the rate edited (its id; none when adding), the currency, its code and whether a
 * rate is edited. The rate list's edit action (ExchangeRateSheetNavigator) names them in this order.
 */
@Serializable
@SerialName("com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyExchangeRateBottomSheet")
data class AddCurrencyRoute(
    val exchangeRate: String? = null,
    val currencyId: String? = null,
    val currencyCode: String? = null,
    val isEdit: Boolean = false
)
