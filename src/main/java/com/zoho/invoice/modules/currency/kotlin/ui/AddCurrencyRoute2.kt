package com.zoho.invoice.modules.currency.kotlin.ui

import kotlinx.serialization.Serializable

/** Route of the add/edit currency screen: the currency code and the two screen flags. */
@Serializable
data class AddCurrencyRoute2(
    val currencyCode: String? = null,
    val isEdit: Boolean = false,
    val isReadOnly: Boolean = false
)
