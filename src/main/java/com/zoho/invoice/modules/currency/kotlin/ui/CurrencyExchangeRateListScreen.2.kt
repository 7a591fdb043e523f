package com.zoho.invoice.modules.currency.kotlin.ui

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an instance can be created or decoded with neither value
 * present.
 */
@Serializable
data class CurrencyExchangeRateListScreen(
    @JvmField val currencyId: String? = null,
    @JvmField val currencyCode: String? = null
)
