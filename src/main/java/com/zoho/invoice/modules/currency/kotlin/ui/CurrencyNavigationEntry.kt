/*
 * Shows the add or edit exchange-rate sheet for a navigation destination. Each call decodes an
 * AddCurrencyRoute from the back-stack entry's arguments. It then passes the route's fields to
 * AddExchangeRateBottomSheet, together with a dismiss action that pops the back stack.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import android.content.res.Configuration
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments

// compiler-generated Function3
class CurrencyNavigationEntry(
    private val navController: NavHostController,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * There is no skip check here, so the whole body runs each time the destination is composed.
     */
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(-161421603, changed, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyNavigation.<anonymous>.<anonymous>.<anonymous> (CurrencyNavigation.kt:212)")
        }
        val entry = backStackEntry
        // An entry without arguments gets an empty Bundle, so decoding always has a bundle to read
        // from.
        val arguments = entry.arguments ?: Bundle()
        // Each declared argument name is mapped to its NavType, which tells the serializer how to
        // read that key from the bundle.
        val route =
            AddCurrencyRoute.serializer().decodeArguments(
                arguments,
                entry.destination.arguments.mapValues { (_, argument) -> argument.type },
            )
        // Reading the configuration makes this body recompose on rotation. Both branches pass the
        // same values, and each keeps its own remembered dismiss action.
        val body: @Composable () -> Unit = {
        val orientation = LocalConfiguration.current.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Remembered per navController. Calling it pops this entry off the back stack, which
            // closes the sheet.
            val onDismiss: () -> Unit =
                remember(navController) {
                    { navController.popBackStack() }
                }
            // Null route fields become empty strings. For example, a route with currencyCode null
            // and exchangeRate "1.2" passes "" and "1.2". isEdit goes through unchanged.
            AddExchangeRateBottomSheet(
                navController,
                null,
                route.currencyId ?: "",
                route.currencyCode ?: "",
                route.exchangeRate ?: "",
                onDismiss,
                route.isEdit,
            )
        } else {
            val onDismiss: () -> Unit =
                remember(navController) {
                    { navController.popBackStack() }
                }
            AddExchangeRateBottomSheet(
                navController,
                null,
                route.currencyId ?: "",
                route.currencyCode ?: "",
                route.exchangeRate ?: "",
                onDismiss,
                route.isEdit,
            )
        }
        }
        // Runs the composable body with the composer handed in by the caller
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>)(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
