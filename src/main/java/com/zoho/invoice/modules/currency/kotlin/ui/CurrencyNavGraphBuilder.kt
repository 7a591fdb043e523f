/*
 * Registers four currency destinations on a NavGraphBuilder: three composable screens keyed by
 * route type and AddCurrencyRoute as a dialog. Each screen body is a four-argument function object
 * built from the controller, plus onClose and isEditing where it needs them, and run calls it with
 * the animation scope, the back stack entry, the current composer and zero flags. The dialog
 * destination calls CurrencyNavigationEntry directly with entry, composer and zero, because dialog
 * content has no AnimatedContentScope.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog

/**
 * The currency graph of CurrencyNavigation: the list, a currency's exchange rates, the add/edit
 * currency form and the add/edit exchange-rate sheet, each drawn by its destination body.
 */
class CurrencyNavGraphBuilder(
    private val navController: NavHostController,
    private val onClose: Function0<*>?,
    private val isEditing: Boolean,
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Called once with the graph builder. The order of the four registrations only sets their
     * order in the graph.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // The empty route is passed as a class reference, while the other three use the reified
        // type argument.
        builder.composable(SerializableEmptyRoute::class) { entry ->
            run(CurrencyNavigationComposable(navController, onClose), this, entry, currentComposer)
        }
        builder.composable<CurrencyExchangeRateListScreen> { entry ->
            run(CurrencyRouteComposable(navController), this, entry, currentComposer)
        }
        builder.composable<AddCurrencyRoute2> { entry ->
            run(AddCurrencyRouteLambda(navController, onClose, isEditing), this, entry, currentComposer)
        }
        builder.dialog<AddCurrencyRoute> { entry ->
            CurrencyNavigationEntry(navController)(entry, currentComposer, 0)
        }
    }

    /**
     * The body's arguments go in the order scope, entry, composer, then flags, and the flags are
     * always zero.
     */
    private fun run(body: Function4<Any?, Any?, Any?, Any?, Any?>, scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        body(scope, entry, composer, 0)
    }
}
