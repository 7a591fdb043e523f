package com.zoho.invoice.modules.currency.kotlin.repository

import android.content.SharedPreferences
import app.currency.api.CurrencyApi
import com.google.gson.Gson
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRate
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData
import currency.model.SupportedCurrencyData
import okhttp3.FormBody
import javax.inject.Inject

/** The organisation's currencies and their exchange rates on the server (settings/currencies). */
class CurrencyRepository @Inject constructor(
    private val api: CurrencyApi,
    private val preferences: SharedPreferences,
) {
    /** Whether the organisation may set automatic or manual conversion per currency. */
    fun isAdvancedCurrencyEnabled(): Boolean = preferences.getBoolean("is_currency_level_exrate_supported", false)

    fun getBaseCurrencyCode(): String = preferences.getString("currency_code", "") ?: ""

    suspend fun getCurrencies(): List<CurrencyData> = api.listCurrencies(emptyMap()).currencies.orEmpty()

    /** The currencies the server supports, keyed by currency code. */
    suspend fun getSupportedCurrencies(): Map<String, SupportedCurrencyData> =
        api.listCurrencyMeta(emptyMap()).results?.supportedCurrencies.orEmpty()

    suspend fun getCurrency(currencyId: String): CurrencyData? = api.getCurrency(currencyId).currency

    /** Creates the currency, or updates it when it has an id; answers the server's copy. */
    suspend fun saveCurrency(currency: CurrencyData): CurrencyData? {
        val body = FormBody.Builder().add("JSONString", Gson().toJson(currency)).build()
        val currencyId = currency.currencyId
        return if (currencyId.isNullOrEmpty()) api.createCurrency(body).currency else api.updateCurrency(currencyId, body).currency
    }

    suspend fun deleteCurrency(currencyId: String): String = api.deleteCurrency(currencyId).message

    /** Whether the exchange rates of the organisation's currencies come from the exchange rate feeds. */
    fun isExchangeRateFeedsEnabled(): Boolean = preferences.getBoolean("is_exchange_rate_feeds_enabled", false)

    /** Turns the exchange rate feeds on or off on the server; the organisation's setting follows. */
    suspend fun setExchangeRateFeeds(enabled: Boolean): String {
        val message = api.postExchangeRateFeeds(mapOf("JSONString" to Gson().toJson(mapOf("is_exrate_feeds_enabled" to enabled)))).message
        preferences.edit().putBoolean("is_exchange_rate_feeds_enabled", enabled).apply()
        return message
    }

    suspend fun getExchangeRates(currencyId: String): List<ExchangeRateData> =
        api.getExchangeRates(currencyId, emptyMap()).exchangeRates.orEmpty()

    suspend fun createExchangeRate(currencyId: String, exchangeRate: ExchangeRate): ExchangeRate? {
        val body = FormBody.Builder().add("JSONString", Gson().toJson(exchangeRate)).build()
        return api.createExchangeRate(currencyId, body, emptyMap()).exchangeRate
    }

    suspend fun getExchangeRate(currencyId: String, exchangeRateId: String): ExchangeRate? = api.getExchangeRate(currencyId, exchangeRateId).exchangeRate

    suspend fun updateExchangeRate(currencyId: String, exchangeRateId: String, exchangeRate: ExchangeRate): ExchangeRate? {
        val body = FormBody.Builder().add("JSONString", Gson().toJson(exchangeRate)).build()
        return api.updateExchangeRate(currencyId, exchangeRateId, body).exchangeRate
    }

    suspend fun deleteExchangeRate(currencyId: String, exchangeRateId: String): String =
        api.deleteExchangeRate(currencyId, exchangeRateId).message
}
