/*
 * Hosts the navigation graph with the list route as its start. The graph is padded by the
 * scaffold's inner padding, and those insets are marked consumed so nested content does not apply
 * them again. The graph builder is remembered on all five inputs, so it is rebuilt only when one
 * of them changes.
 */
package com.zoho.finance.module.renbelio.navigation

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.ui.composables.RenbeLioNavItem

@Composable
fun RenbeLioNavHostContent(
    navController: NavHostController,
    isInitialTabHandled: MutableState<Boolean>,
    initialTab: RenbeLioNavItem,
    pendingDeepLinkJobCardId: MutableState<String?>,
    context: Context,
    innerPadding: PaddingValues
) {
    // The list route is always the start; the initial tab is reached afterwards through the list
    // screen's effect, not by choosing a different start.
    NavHost(
        navController = navController,
        startDestination = ListScreenRoute.INSTANCE,
        modifier = Modifier.padding(innerPadding).consumeWindowInsets(innerPadding),
        builder = remember(
            context,
            isInitialTabHandled,
            pendingDeepLinkJobCardId,
            navController,
            initialTab
        ) {
            RenbeLioNavGraphBuilder(
                navController = navController,
                isInitialTabHandled = isInitialTabHandled,
                pendingDeepLinkJobCardId = pendingDeepLinkJobCardId,
                initialTab = initialTab,
                context = context
            )
        }
    )
}
