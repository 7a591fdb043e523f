/*
 * Gson model of one currency, holding its formatting details, a base-currency flag and its
 * exchange rates.
 */
package currency.model

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData

/**
 * Every parameter has a default, so Kotlin provides a no-argument constructor, and absent JSON
 * fields keep these defaults: the two flags are false and the rest are null. The auto-rate flag
 * and exchangeRates are var, so they can change after parsing.
 */
data class CurrencyExchangeRate (
        @SerializedName("currency_id")
        val currencyId: String? = null,
        @SerializedName("currency_code")
        val currencyCode: String? = null,
        @SerializedName("currency_symbol")
        val currencySymbol: String? = null,
        @SerializedName("currency_name")
        val currencyName: String? = null,
        @SerializedName("currency_name_formatted")
        val currencyNameFormatted: String? = null,
        @SerializedName("currency_format")
        val currencyFormat: String? = null,
        @SerializedName("price_precision")
        val pricePrecision: Int? = null,
        @SerializedName("is_base_currency")
        val isBaseCurrency: Boolean = false,
        @SerializedName("auto_exchange_rate_enabled")
        var isAutoExchangeRateEnabled: Boolean = false,
        @SerializedName("exchange_rates")
        var exchangeRates: List<ExchangeRateData>? = null
)
