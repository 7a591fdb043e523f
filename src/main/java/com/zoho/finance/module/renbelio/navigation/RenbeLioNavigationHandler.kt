/*
 * Supplies the content for each route and the helpers that push the detail and search screens. The
 * list content runs the initial-tab and deep-link effect and sets the navigation bar colour. It
 * also watches its own saved state for the status flag that the detail screen writes into the
 * previous entry when it pops. That flag goes to the list as a refresh trigger and is cleared
 * through onClearSelection. Search and detail only set their bar colour and wire their back and
 * click callbacks to the controller.
 */
package com.zoho.finance.module.renbelio.navigation

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.theme.LocalRenbeLioColors
import app.ui.composables.RenbeLioNavItem
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.renbelio.details.ui.RenbeLioDetailScreen
import com.zoho.finance.module.renbelio.list.ui.RenbeLioListScreen
import com.zoho.finance.module.renbelio.list.ui.search.RenbeLioSearchScreen

@Composable
internal fun ListScreenContent(
    backStackEntry: NavBackStackEntry,
    context: Context,
    isInitialTabHandled: MutableState<Boolean>,
    pendingDeepLinkJobCardId: MutableState<String?>,
    navController: NavHostController,
    initialTab: RenbeLioNavItem
) {
    // Keyed on the flag, so setting it to true in the first run restarts the effect, and that
    // second run is the one that opens a pending deep-link detail screen.
    LaunchedEffect(isInitialTabHandled.value) {
        RenbeLioInitialTabEffect(
            navController = navController,
            initialTab = initialTab,
            isInitialTabHandled = isInitialTabHandled,
            pendingDeepLinkJobCardId = pendingDeepLinkJobCardId
        )
    }
    RenbeLioNavigationBarColor(colorResource(R.color.zf_renbelio_bottom_bar_bg))
    // Set by the detail screen on its way back when it changed the job card's status.
    val statusChanged = backStackEntry.savedStateHandle
        .getStateFlow<Boolean?>("jobcard_status_changed", null)
        .collectAsStateWithLifecycle().value
    // Clearing the key back to null lets a later true result reach the list again, since the state
    // flow skips values equal to its current one.
    RenbeLioListScreen(
        refreshTrigger = statusChanged,
        onClearSelection = { backStackEntry.savedStateHandle["jobcard_status_changed"] = null },
        onJobCardClick = { jobCardId ->
            navigateToDetailScreen(navController, jobCardId)
        },
        onSearchClick = { workCenterId ->
            navigateToSearchScreen(navController, workCenterId)
        },
        openAppModules = { holder, module, bundle ->
            holder.communication.launchWithExtras(context, module, bundle)
        }
    )
}

@Composable
internal fun SearchScreenContent(navController: NavHostController) {
    RenbeLioNavigationBarColor(LocalRenbeLioColors.current.background)
    RenbeLioSearchScreen(
        onBackPress = { navController.popBackStack() },
        onJobCardClick = { jobCardId ->
            navigateToDetailScreen(navController, jobCardId)
        }
    )
}

@Composable
internal fun DetailsScreenContent(navController: NavHostController) {
    RenbeLioNavigationBarColor(MaterialTheme.colorScheme.surface)
    RenbeLioDetailScreen(
        onBackPress = { statusChanged ->
            // Set result and navigate back
            navController.previousBackStackEntry
                ?.savedStateHandle
                ?.set("jobcard_status_changed", statusChanged)
            navController.popBackStack()
        }
    )

}

internal fun navigateToDetailScreen(navController: NavHostController, jobCardId: String) {
    navController.navigate(DetailScreen(jobCardId))
}

internal fun navigateToSearchScreen(navController: NavHostController, workCenterId: String?) {
    // A null work centre id becomes an empty string in the route.
    navController.navigate(SearchScreen(workCenterId.orEmpty()))
}
