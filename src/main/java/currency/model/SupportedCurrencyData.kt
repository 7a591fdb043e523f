/*
 * Gson model of one supported currency: its code, name, symbol, format, precision and auto-rate
 * flag.
 */
package currency.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SupportedCurrencyData (
		@Expose @SerializedName("currency_code")
		val currencyCode: String? = null,
		@Expose @SerializedName("currency_name")
		val currencyName: String? = null,
		@Expose @SerializedName("currency_symbol")
		val currencySymbol: String? = null,
		@Expose @SerializedName("currency_format")
		val currencyFormat: String? = null,
		@Expose @SerializedName("price_precision")
		val pricePrecision: Int? = null,
		@Expose @SerializedName("auto_exchange_rate_enabled")
		val autoExchangeRateEnabled: Boolean = false
)
