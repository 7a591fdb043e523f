/*
 * Adapts a two-argument date-change callback to a three-argument one by inserting the fixed
 * currencyCode as the middle argument.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

class ExchangeRateDateChangeListener(
    val onRateDateChanged: (String, String, String?) -> Unit,
    val currencyCode: String
) : Function2<String, String, Unit> {

    override fun invoke(currencyId: String, currentExchangeRateDate: String) {
        onRateDateChanged(currencyId, currencyCode, currentExchangeRateDate)
    }
}
