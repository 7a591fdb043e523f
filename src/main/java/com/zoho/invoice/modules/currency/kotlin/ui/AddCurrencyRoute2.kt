package com.zoho.invoice.modules.currency.kotlin.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the add/edit currency screen: the currency code and the two screen flags. */
@Serializable
@SerialName("com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyScreen")
data class AddCurrencyRoute2(
    @JvmField val currencyCode: String? = null,
    @JvmField val isEdit: Boolean = false,
    @JvmField val isDefault: Boolean = false
)
