/*
 * Converts currency records between the network CurrencyData model and the stored
 * OrganizationCurrency model, and turns ExchangeRateData into ExchangeRate. Going toward the
 * stored models, values the data lacks are filled from the caller's arguments, from
 * BaseAppDelegate or from empty strings.
 */
package app.currency.mapping

import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData
import currency.ExchangeRate
import currency.OrganizationCurrency

/**
 * Copies the twelve currency fields across by name; the organization id is not passed on.
 */
fun OrganizationCurrency.toCurrencyData(): CurrencyData {
    return CurrencyData(
        currencyId = currencyId,
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        currencyName = currencyName,
        currencyNameFormatted = currencyNameFormatted,
        currencyFormat = currencyFormat,
        pricePrecision = pricePrecision,
        isBaseCurrency = isBaseCurrency,
        isAutoExchangeRateEnabled = isAutoExchangeRateEnabled,
        exchangeRate = exchangeRate,
        effectiveDate = effectiveDate,
        effectiveDateFormatted = effectiveDateFormatted
    )
}

/**
 * A null currencyId becomes an empty string, and a null pricePrecision falls back to
 * organizationPricePrecision, so null with an organization precision of 2 yields 2.
 */
fun CurrencyData.toOrganizationCurrency(
    organizationPricePrecision: Int,
    orgId: String
): OrganizationCurrency {
    return OrganizationCurrency(
        organizationID = orgId,
        currencyId = currencyId ?: "",
        currencyCode = currencyCode,
        currencySymbol = currencySymbol,
        currencyName = currencyName,
        currencyNameFormatted = currencyNameFormatted,
        currencyFormat = currencyFormat,
        pricePrecision = pricePrecision ?: organizationPricePrecision,
        isBaseCurrency = isBaseCurrency,
        isAutoExchangeRateEnabled = isAutoExchangeRateEnabled,
        exchangeRate = exchangeRate,
        effectiveDate = effectiveDate,
        effectiveDateFormatted = effectiveDateFormatted
    )
}

/**
 * Null ids, formatted rate and dates become empty strings, and the organization id is read from
 * BaseAppDelegate.instance at call time, so it is empty when there is no instance.
 */
fun ExchangeRateData.toExchangeRate(currencyId: String): ExchangeRate {
    return ExchangeRate(
        exchangeRateId = exchangeRateId ?: "",
        organizationId = BaseAppDelegate.instance?.organizationId ?: "",
        currencyId = currencyId,
        exchangeRateBaseCurrencyId = baseCurrencyId ?: "",
        exchangeRateIsCurrentRate = isCurrentRate,
        exchangeRateRate = rate,
        exchangeRateRateFormatted = rateFormatted ?: "",
        exchangeRateEffectiveDate = effectiveDate ?: "",
        exchangeRateEffectiveDateFormatted = effectiveDateFormatted ?: ""
    )
}
