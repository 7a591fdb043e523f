/*
 * Holds one currency record and builds a list of them from a JSON response whose top-level object
 * has a "currencies" array. getCurrencyDetails reads each field by its snake_case key by hand
 * instead of decoding through the serializer, so a missing key leaves a string null or a flag
 * false. equals, hashCode and toString are written out property by property.
 */
package com.zoho.booksCore.currency

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable
class CurrencyNew {

    /**
     * getCurrencyDetails never sets this, so every instance it builds carries the same initial
     * value.
     */
    val currencyTest : String? = "Currency Test"

    var currencyId: String? = null

    var currencyNameFormatted: String? = null

    var currencyCode: String? = null

    var currencySymbol: String? = null

    /**
     * Kept as the JSON primitive's text rather than a number.
     */
    var pricePrecision: String? = null

    var currencyFormat: String? = null

    var isBaseCurrency : Boolean = false

    var currencyName: String? = null

    var autoExchangeRateEnabled : Boolean = false

    /**
     * getCurrencyDetails leaves this null. It appears in hashCode and toString but not in equals.
     */
    val currencyKey: Char? = null

    companion object {

        fun getCurrencyDetails(jsonResponse: String): ArrayList<CurrencyNew> {
            // Lenient mode lets the parser accept loosely formatted JSON such as unquoted strings.
            val json = Json {
                isLenient = true
                ignoreUnknownKeys = true
            }
            // getValue throws if "currencies" is absent, and jsonObject or jsonArray throw if the
            // root or that value has another shape.
            val currencyArray = json.parseToJsonElement(jsonResponse).jsonObject.getValue("currencies").jsonArray
            val currenciesList = ArrayList<CurrencyNew>()
            currencyArray.forEach {
                // Each array element must be a JSON object, or this throws.
                val currencyList = it.jsonObject
                val currencyNew = CurrencyNew()
                // jsonPrimitive throws for nested objects or arrays. A JSON null yields the text
                // "null", not a Kotlin null.
                currencyNew.currencyId = currencyList["currency_id"]?.jsonPrimitive?.content
                currencyNew.currencyNameFormatted = currencyList["currency_name_formatted"]?.jsonPrimitive?.content
                currencyNew.currencyCode = currencyList["currency_code"]?.jsonPrimitive?.content
                currencyNew.currencySymbol = currencyList["currency_symbol"]?.jsonPrimitive?.content
                currencyNew.pricePrecision = currencyList["price_precision"]?.jsonPrimitive?.content
                currencyNew.currencyFormat = currencyList["currency_format"]?.jsonPrimitive?.content
                // Nullable toBoolean gives true only for text equal to "true", ignoring case. A
                // value of true becomes "true" and then true, while "false", a JSON null or a
                // missing key give false.
                currencyNew.isBaseCurrency = currencyList["is_base_currency"]?.jsonPrimitive?.content.toBoolean()
                currencyNew.currencyName = currencyList["currency_name"]?.jsonPrimitive?.content
                currencyNew.autoExchangeRateEnabled = currencyList["auto_exchange_rate_enabled"]?.jsonPrimitive?.content.toBoolean()
                currenciesList.add(currencyNew)
            }
            return  currenciesList
        }
    }

    /**
     * Two instances are equal when all ten compared properties match. currencyKey is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CurrencyNew) {
            if (currencyTest != other.currencyTest) return false
            if (currencyId != other.currencyId) return false
            if (currencyNameFormatted != other.currencyNameFormatted) return false
            if (currencyCode != other.currencyCode) return false
            if (currencySymbol != other.currencySymbol) return false
            if (pricePrecision != other.pricePrecision) return false
            if (currencyFormat != other.currencyFormat) return false
            if (isBaseCurrency != other.isBaseCurrency) return false
            if (currencyName != other.currencyName) return false
            if (autoExchangeRateEnabled != other.autoExchangeRateEnabled) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next property's hash, with
        // nulls adding 0, so the order of properties changes the result.
        var result = currencyTest?.hashCode() ?: 0
        result = 31 * result + (currencyId?.hashCode() ?: 0)
        result = 31 * result + (currencyNameFormatted?.hashCode() ?: 0)
        result = 31 * result + (currencyCode?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (pricePrecision?.hashCode() ?: 0)
        result = 31 * result + (currencyFormat?.hashCode() ?: 0)
        result = 31 * result + isBaseCurrency.hashCode()
        result = 31 * result + (currencyName?.hashCode() ?: 0)
        result = 31 * result + autoExchangeRateEnabled.hashCode()
        result = 31 * result + (currencyKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CurrencyNew(currencyTest=$currencyTest, currencyId=$currencyId, currencyNameFormatted=$currencyNameFormatted, currencyCode=$currencyCode, currencySymbol=$currencySymbol, pricePrecision=$pricePrecision, currencyFormat=$currencyFormat, isBaseCurrency=$isBaseCurrency, currencyName=$currencyName, autoExchangeRateEnabled=$autoExchangeRateEnabled, currencyKey=$currencyKey)"
    }


}
