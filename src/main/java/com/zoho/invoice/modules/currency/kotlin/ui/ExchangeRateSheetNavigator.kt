/*
 * Opens the add-exchange-rate bottom sheet for a currency, given its id, code and current exchange
 * rate date.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.navigation.NavHostController

class ExchangeRateSheetNavigator(
    private val navController: NavHostController
) : Function3<String, String, String, Unit> {
    override fun invoke(
        currencyId: String,
        currencyCode: String,
        currentExchangeRateDate: String
    ) {
        // Any query part after "?" is dropped from the current route before a case-sensitive
        // check, and if the sheet is already showing, nothing is navigated. When there is no
        // current entry, the check uses an empty string, so navigation goes ahead.
        if (!(navController.currentBackStackEntry?.destination?.route?.substringBefore("?") ?: "")
                .contains("AddCurrencyExchangeRateBottomSheet", ignoreCase = false)
        ) {
            navController.navigate(
                AddCurrencyRoute(
                    currencyId,
                    currencyCode,
                    currentExchangeRateDate,
                    true
                )
            )
        }
    }
}
