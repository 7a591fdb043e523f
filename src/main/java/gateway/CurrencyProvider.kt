package gateway

import com.zoho.invoice.model.settings.misc.Currency

/**
 * The organisation's currencies, offered by a gateway's setup form: the spinner shows a hint at
 * position 0 and then these, in this order.
 */
class CurrencyProvider(private val currencies: ArrayList<Currency>) {

    fun getCurrencyList(): ArrayList<Currency>? = currencies

    /** A Braintree merchant account can take any of the organisation's currencies. */
    fun braintreeCurrencies(): ArrayList<Currency>? = currencies
}
