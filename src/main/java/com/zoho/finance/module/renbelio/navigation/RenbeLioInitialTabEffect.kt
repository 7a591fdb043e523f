/*
 * The first call marks the initial tab handled and passes it to navigateToScreen; later calls take
 * any pending job card id, clear it so it opens only once, and open its detail screen.
 */
package com.zoho.finance.module.renbelio.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.ui.composables.RenbeLioNavItem

internal suspend fun RenbeLioInitialTabEffect(
    navController: NavHostController,
    initialTab: RenbeLioNavItem,
    isInitialTabHandled: MutableState<Boolean>,
    pendingDeepLinkJobCardId: MutableState<String?>
) {
    if (!isInitialTabHandled.value) {
        isInitialTabHandled.value = true
        navigateToScreen(navController, initialTab)
    } else {
        pendingDeepLinkJobCardId.value?.let { jobCardId ->
            pendingDeepLinkJobCardId.value = null
            navController.navigate(DetailScreen(jobCardId))
        }
    }
}
