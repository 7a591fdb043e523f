/*
 * Exchange rate edit events: the rate stays raw text, and a date change names its currency by id.
 */
package currency

sealed class CurrencyExchangeRateEvent{

    data class CurrencyExchangeRateChanged(val exchangeRate: String): CurrencyExchangeRateEvent()
    data class CurrencyExchangeRateEffectiveDateChanged(
        val currencyId: String,
        val effectiveDate: String
    ): CurrencyExchangeRateEvent()
}
