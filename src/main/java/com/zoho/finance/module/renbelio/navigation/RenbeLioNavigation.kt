/*
 * Builds the bottom-bar navigation shell and switches between its two tabs.
 * SetUpRenbeLioNavigation keeps a nav controller and two saveable states. It reads the current
 * back stack entry to pick the highlighted tab. The bottom bar sends taps to navigateToScreen. The
 * content slot hands the controller, both states, the initial tab and the Scaffold padding to
 * RenbeLioNavHostContent. RenbeLioNavigationBarColor separately sets the activity's system
 * navigation bar colour.
 */
package com.zoho.finance.module.renbelio.navigation

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.ui.composables.RenbeLioBottomBar
import app.ui.composables.RenbeLioNavItem

@Composable
fun SetUpRenbeLioNavigation(
    pendingDeepLinkJobCardId: String?,
    initialTab: RenbeLioNavItem
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // Saved across recreation so a pending deep link isn't lost. It is set to null once the list
    // has opened its detail screen, so it isn't reapplied.
    val deepLinkJobCardId = rememberSaveable {
        mutableStateOf(pendingDeepLinkJobCardId)
    }
    // Set once the list has applied the initial tab, so it isn't reapplied.
    val isInitialTabHandled = rememberSaveable {
        mutableStateOf(false)
    }
    // Reading this state makes the composable recompose on every navigation, so the highlighted
    // tab follows the back stack.
    val currentBackStackEntry = navController.currentBackStackEntryAsState().value
    val currentDestination = currentBackStackEntry?.destination

    // Any destination other than the settings or list routes yields null, so no tab is shown as
    // selected there.
    val currentNavText = when {
        currentDestination?.hasRoute(SettingsScreenRoute::class) == true -> RenbeLioNavItem.SettingsNavItem.INSTANCE
        currentDestination?.hasRoute(ListScreenRoute::class) == true -> RenbeLioNavItem.JobCardsNavItem.INSTANCE
        else -> null
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Scaffold(
            containerColor = MaterialTheme.colorScheme.surface,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            bottomBar = {
                RenbeLioBottomBar(
                    selectedTab = currentNavText,
                    onTabSelected = { navText ->
                        navigateToScreen(navController, navText)
                    }
                )
            },
            content = { innerPadding ->
                RenbeLioNavHostContent(
                    navController = navController,
                    isInitialTabHandled = isInitialTabHandled,
                    initialTab = initialTab,
                    pendingDeepLinkJobCardId = deepLinkJobCardId,
                    context = context,
                    innerPadding = innerPadding
                )
            }
        )
    }
}

@Composable
@JvmName("RenbeLioNavigationBarColor")
fun RenbeLioNavigationBarColor(color: Color) {
    val view = LocalView.current

    // Skipped in layout previews, where there is no real activity window to change.
    if (view.isInEditMode) return

    // SideEffect runs after each successful composition, so the window colour is set again
    // whenever the color argument changes.
    SideEffect {
        val activity = view.context as Activity
        activity.window.navigationBarColor = color.toArgb()
    }
}

fun navigateToScreen(navController: NavHostController, navItem: RenbeLioNavItem) {
    // Any item other than settings opens the list.
    val targetRoute = when (navItem) {
        is RenbeLioNavItem.SettingsNavItem -> SettingsScreenRoute.INSTANCE
        else -> ListScreenRoute.INSTANCE
    }

    // Standard tab switching: popping to the start destination keeps the stack from growing with
    // each tap, and saveState with restoreState keeps each tab's own stack. launchSingleTop stops
    // a second copy when the current tab is tapped again.
    navController.navigate(targetRoute) {
        popUpTo(navController.graph.startDestinationId) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}
