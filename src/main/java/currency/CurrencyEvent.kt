/*
 * Lists the actions on a currency form that a screen sends for handling: field edits, picking a
 * supported currency, toggling automatic exchange rates, and clearing.
 */
package currency

import currency.model.SupportedCurrencyData

sealed class CurrencyEvent{

    data class CurrencyNameChanged(val currencyName: String): CurrencyEvent()
    data class CurrencySymbolChanged(val currencySymbol: String): CurrencyEvent()
    data class CurrencyCodeChanged(val currencyCode: String?): CurrencyEvent()
    data class CurrencySelected(
        val currencyCode: String,
        val supportedCurrency: SupportedCurrencyData
    ): CurrencyEvent()
    data class CurrencyDecimalPlacesChanged(val decimalPlaces: Int?): CurrencyEvent()
    data class CurrencyFormatChanged(val currencyFormat: String?): CurrencyEvent()
    data class CurrencyExchangeRateTypeChanged(
        val isAutoExchangeRateEnabled: Boolean
    ): CurrencyEvent()
    /**
     * Carries no data, so one shared object serves every clear.
     */
    data object CurrencyCleared: CurrencyEvent()
}
