package com.zoho.finance.module.renbelio.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.ui.composables.RenbeLioNavItem

@Composable
internal fun ListScreenContent(
    context: Context,
    isInitialTabHandled: MutableState<Boolean>,
    pendingDeepLinkJobCardId: MutableState<String?>,
    navController: NavHostController,
    initialTab: RenbeLioNavItem
) {
    // Keyed on Unit, so this runs once each time the list screen enters composition.
    LaunchedEffect(Unit) {
        SupportEffect(context)
    }

    // Keyed on the flag value. The first run sets it, which relaunches this effect to handle any
    // pending job card id.
    LaunchedEffect(isInitialTabHandled.value) {
        RenbeLioInitialTabEffect(
            navController = navController,
            initialTab = initialTab,
            isInitialTabHandled = isInitialTabHandled,
            pendingDeepLinkJobCardId = pendingDeepLinkJobCardId
        )
    }
    Screen(
        onNavigateToTab = { tabItem ->
            navigateToScreen(navController, tabItem)
        },
        onNavigateToDetail = { jobCardId ->
            navigateToDetailScreen(navController, jobCardId)
        },
        onNavigateToSearch = { initialQuery ->
            navigateToSearchScreen(navController, initialQuery)
        }
    )
}

@Composable
internal fun SearchScreenContent(navController: NavHostController) {
    SearchScreen(
        onBack = { navController.popBackStack() },
        onJobCardClick = { jobCardId ->
            navigateToDetailScreen(navController, jobCardId)
        }
    )
}

@Composable
internal fun DetailsScreenContent(navController: NavHostController) {
    RenbeLioDetailsScreen(
        onBack = { navController.popBackStack() },
        onOpenJobCard = { jobCardId ->
            navigateToDetailScreen(navController, jobCardId)
        },
        onJobCardStatusChanged = { statusChanged ->
            // Set result and navigate back
            navController.previousBackStackEntry
                ?.savedStateHandle
                ?.set("jobcard_status_changed", statusChanged)
            navController.popBackStack()
        }
    )

}
