/*
 * Shows the custom-module creation screen as a navigation destination. invoke casts its two
 * untyped arguments to the animation scope and the current back stack entry. It finds the back
 * stack entry of CustomModuleRoute, which owns the Hilt view model, and decodes the route
 * arguments from the current entry. It then passes both to customModuleCreationScreen together
 * with the navigation callbacks. On completion it sets "shouldRefresh" on the previous entry's
 * saved state before popping, so the screen below can react.
 */
package com.zoho.finance.module.custommodule.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.t0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.serialization.decodeArguments
import androidx.navigation.serialization.generateHashCode
import com.zoho.finance.module.custommodule.creation.ui.customModuleCreationScreen
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.module.custommodule.navigation.CustomModuleNavRoute.CustomModuleRoute
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import sql.LazyItemContent

/**
 * navController is used to look up the route entry, to navigate and to pop; initialArgs only
 * reaches the navigation lambda.
 */
class CustomFieldCreationDestination(
    val navController: NavHostController,
    val initialArgs: Bundle?,
) : LazyItemContent {


    @Composable
    override fun invoke(
        p1: Any,
        p2: Any,
    ) {
        // Callers must pass the scope first and the entry second, because any other type throws
        // ClassCastException here.
        val animatedContentScope: AnimatedContentScope = p1 as AnimatedContentScope
        val backStackEntry: NavBackStackEntry = p2 as NavBackStackEntry
        // Back stack entry of the route that the view model is scoped to.
        val persistedBackStackEntry: NavBackStackEntry =
            remember(backStackEntry) {
                // Only used for simpleName in the two error messages below.
                val route: KClass<CustomModuleRoute> = CustomModuleRoute::class
                val routeSerializer: KSerializer<CustomModuleRoute> = serializer()
                // The id is the hash of the route serializer, so it matches the id of the
                // destination registered for CustomModuleRoute.
                val destId: Int = routeSerializer.generateHashCode()
                // The result is discarded: this call only fails fast, with a message naming the
                // graph, when the route is missing from the graph itself rather than merely absent
                // from the back stack.
                navController.findDestinationComprehensive(
                        navController.graph,
                        destId,
                        true,
                    ) ?: run {
                        throw IllegalArgumentException(
                            "Destination with route ${route.simpleName} cannot be found in navigation " +
                                "graph ${navController.graph}"
                        )
                    }
                // findLast picks the topmost entry, so if the route appears more than once the
                // view model is shared with the most recent one.
                navController.currentBackStack.value
                    .findLast { it.destination.id == destId }
                    ?: run {
                        val currentDestination: NavDestination? =
                            navController.currentDestination
                        throw IllegalArgumentException(
                            "No destination with route ${route.simpleName} is on the NavController's " +
                                "back stack. The current destination is $currentDestination"
                        )
                    }
            }
        // Missing arguments fall back to an empty Bundle, so decoding still runs and relies on the
        // route's defaults.
        val entryArguments: Bundle = backStackEntry.arguments ?: Bundle()
        // The type map comes from the current destination's declared arguments and tells
        // decodeArguments how to read each key.
        val typeMap: Map<String, NavType<*>> =
            backStackEntry.destination.arguments.mapValues { it.value.type }
        val args: CustomModuleRoute = serializer<CustomModuleRoute>().decodeArguments(
            entryArguments,
            typeMap,
        )
        // Scoped to the route's entry rather than the current one, so the view model lives as long
        // as that entry stays on the stack.
        val viewModel: CustomFieldCreationViewModel =
            hiltViewModel(persistedBackStackEntry)
        customModuleCreationScreen(
            viewModel = viewModel,
            apiName = args.apiName ?: "",
            fromNotification = args.fromNotification,
            onDismissScreen =
                { animationTriggered -> t0_2(navController, 9)(animationTriggered) },
            onNavigation = remember(navController, initialArgs) {
                // Remembered so that recomposition keeps the same instance unless navController or
                // initialArgs change.
                CustomModuleActionLambda(navController, initialArgs)
            },
            onCompleted = {
                navController.previousBackStackEntry?.savedStateHandle?.set("shouldRefresh", true)
                navController.popBackStack()
            },
        )
    }


}
