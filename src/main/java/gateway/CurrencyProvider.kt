package gateway

import com.zoho.invoice.model.settings.misc.Currency

/**
 * The currencies a gateway's setup form offers (the organisation's): the spinner shows a hint at
 * position 0 and then these, in this order, so each gateway's accessor answers the same list that
 * its save reads back by position.
 */
class CurrencyProvider(private val currencies: ArrayList<Currency>) {

    fun getCurrencyList(): ArrayList<Currency>? = currencies

    fun braintreeCurrencies(): ArrayList<Currency>? = currencies

    fun authorizeCurrencies(): ArrayList<Currency>? = currencies

    fun forteCurrencies(): ArrayList<Currency>? = currencies
}
