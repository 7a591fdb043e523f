package com.zoho.invoice.modules.currency.kotlin.data.network.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** One row of a currency's exchange-rate list (manual rates and feed rates). */
data class ExchangeRateData(
    @SerializedName("exchange_rate_id")
    val exchangeRateId: String? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,
    @SerializedName("rate")
    val rate: BigDecimal? = null,
    @SerializedName("rate_formatted")
    val rateFormatted: String? = null,
    @SerializedName("base_currency_id")
    val baseCurrencyId: String? = null,
    @SerializedName("effective_date")
    val effectiveDate: String? = null,
    @SerializedName("effective_date_formatted")
    val effectiveDateFormatted: String? = null,
    @SerializedName("is_current_rate")
    val isCurrentRate: Boolean = false,
    @SerializedName("purchase_rate")
    val purchaseRate: String? = null,
    @SerializedName("reference_rate")
    val referenceRate: String? = null,
    @SerializedName("valid_from")
    val validFrom: String? = null,
    @SerializedName("valid_until")
    val validUntil: String? = null
)
