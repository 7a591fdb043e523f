/*
 * Gson payload with two string-keyed maps: decimal value lists and supported currency details.
 */
package currency.model

import com.google.gson.annotations.SerializedName

data class Results (
		@SerializedName("decimal_values")
		val decimalValues : Map<String, List<String>>? = null,
		@SerializedName("supported_currencies")
		val supportedCurrencies : Map<String, SupportedCurrencyData>? = null
)
