/*
 * Gson wrapper whose single "results" field holds the payload, or null.
 */
package currency.model

import com.google.gson.annotations.SerializedName

data class CurrencyMetaResponse (
	@SerializedName("results")
	val results : Results? = null
)
