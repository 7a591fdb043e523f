package gateway

import com.zoho.invoice.model.common.Account
import com.zoho.invoice.model.settings.misc.Currency

/**
 * The currencies a gateway's setup form offers (the organisation's): the spinner shows a hint at
 * position 0 and then these, in this order, so each gateway's accessor answers the same list that
 * its save reads back by position. accountList holds the organisation's bank accounts that a
 * gateway's payments can be deposited to, offered the same way.
 */
class CurrencyProvider(
    private val currencies: ArrayList<Currency>,
    val accountList: ArrayList<Account>? = null,
) {

    fun getCurrencyList(): ArrayList<Currency>? = currencies

    fun braintreeCurrencies(): ArrayList<Currency>? = currencies

    fun authorizeCurrencies(): ArrayList<Currency>? = currencies

    fun forteCurrencies(): ArrayList<Currency>? = currencies
}
