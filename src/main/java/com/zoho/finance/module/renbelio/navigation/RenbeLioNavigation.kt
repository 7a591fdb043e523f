package com.zoho.finance.module.renbelio.navigation

import android.app.Activity
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import kotlinx.coroutines.delay
import app.ui.composables.RenbeLioNavItem

@Composable
fun SetUpRenbeLioNavigation(
    pendingDeepLinkJobCardId: String?,
    navItem: RenbeLioNavItem?
) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // Saved across recreation so a pending deep link isn't lost. It is set to null once the detail
    // or settings screen is shown, so it isn't reapplied.
    val deepLinkJobCardId = rememberSaveable {
        mutableStateOf(pendingDeepLinkJobCardId)
    }
    val selectedNavItem = rememberSaveable {
        mutableStateOf(navItem)
    }
    val currentBackStackEntry = navController.currentBackStackEntryAsState().value
    val currentDestination = currentBackStackEntry?.destination

    // Only the list and settings routes map to a bar item. Search, detail and other routes give
    // null, so no item is highlighted.
    val currentNavText = when {
        currentDestination?.hasRoute(SettingsScreenRoute::class) == true -> RenbeLioNavItem.SettingsNavItem
        currentDestination?.hasRoute(ListScreenRoute::class) == true -> RenbeLioNavItem.JobCardsNavItem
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
                RenbeLioBottomNavBar(
                    currentNavText = currentNavText,
                    onNavItemClick = { navText ->
                        navigateToScreen(navController, navText)
                    }
                )
            },
            content = { innerPadding ->
                val deepLinkState = remember(deepLinkJobCardId.value) {
                    // Recomputed whenever the id changes. It becomes null once the id is cleared,
                    // so the list gets no deep link afterwards.
                    deepLinkJobCardId.value?.let { jobCardId ->
                        DeepLinkNavState(
                            jobCardId = jobCardId,
                            locked = false
                        )
                    }
                }

                NavHost(
                    modifier = Modifier.padding(innerPadding),
                    navController = navController,
                    startDestination = ListScreenRoute,
                    enterTransition = {
                        fadeIn(animationSpec = tween(200))
                    },
                    exitTransition = {
                        fadeOut(animationSpec = tween(50))
                    }
                ) {
                    composable<SearchScreen> { backStackEntry ->
                        val searchScreen = backStackEntry.toRoute<SearchScreen>()
                        RenbeLioSearchScreen(
                            navController = navController,
                            preSelectedWorkCenterId = searchScreen.selectedWorkCenterId
                        )
                    }

                    composable<ListScreenRoute> { backStackEntry ->
                        LaunchedEffect(currentDestination) {
                            // The check skips a redundant state write when the item is already
                            // selected.
                            if (selectedNavItem.value != RenbeLioNavItem.JobCardsNavItem) {
                                selectedNavItem.value = RenbeLioNavItem.JobCardsNavItem
                            }
                        }
                        val currentEntry = navController.currentBackStackEntry
                        // Keyed on the entry so the sub-route is read again only when the back
                        // stack entry changes.
                        val subRouteId = remember(currentEntry) {
                            currentEntry?.savedStateHandle?.get<String>(Extras.SUB_ROUTE)
                        }

                        // Null shows the plain list and SCANNER shows the scanner. Any other value
                        // renders nothing here.
                        when (subRouteId) {
                            null -> RenbeLioListScreen(
                                navController = navController,
                                onSearchClick = { workCenterId ->
                                    navController.navigate(
                                        SearchScreen(selectedWorkCenterId = workCenterId)
                                    ) {
                                        // Repeated search taps reuse the top search entry instead
                                        // of stacking copies.
                                        launchSingleTop = true
                                    }
                                },
                                deepLinkState = deepLinkState
                            )

                            // Enabling or disabling nav from the scanner also drops the pending
                            // deep link id.
                            SubRoutes.SCANNER -> RenbeLioScannerScreen(
                                navController = navController,
                                backStackEntry = currentEntry,
                                settingNav = {enabled->
                                    deepLinkJobCardId.value = null
                                    deepLinkState?.copy(locked = enabled)
                                },
                                onNonInstalledAssetNavigation = {
                                    selectedNavItem.value=RenbeLioNavItem.JobCardsNavItem
                                }
                            )
                        }
                    }

                    // This runs on every recomposition of the detail entry and marks the deep link
                    // as consumed.
                    composable<DetailScreen> { entry ->
                        deepLinkJobCardId.value = null

                        val detailScreen = entry.toRoute<DetailScreen>()
                        DetailScreenWrapper(
                            args = DetailScreenWrapperArgs(
                                detailScreen = detailScreen,
                                navController = navController
                            )
                        )
                    }

                    composable<SettingsScreenRoute> {
                        deepLinkJobCardId.value = null
                        RenbeLioSettingsScreen(
                            navController = navController,
                            onNavigateToList = {
                                navController.navigate(
                                    ListScreenRoute
                                ) {
                                    // The standard bottom-nav pattern: pop to the start
                                    // destination, saving tab state and restoring it, so each tab
                                    // keeps one entry. It falls back to ListScreenRoute if the
                                    // graph has no start route.
                                    popUpTo(navController.graph.startDestinationRoute ?: ListScreenRoute) {
                                        saveState = true
                                    }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            }
                        )
                    }
                }

                LaunchedEffect(currentDestination) {
                    // The success screen closes itself after 3 seconds. The effect is keyed on the
                    // destination, so leaving earlier cancels the delay and nothing is popped.
                    if (currentDestination?.hasRoute(SubmitSuccessScreen::class) == true) {
                        delay(3000)
                        navController.popBackStack()
                    }
                }
            }
        )
    }
}

@Composable
fun RenbeLioNavigationBarColor(color: Color) {
    val view = LocalView.current

    // Previews have no Activity window to tint.
    if (view.isInEditMode) return

    // This runs after every successful composition, so the colour is reapplied each time.
    SideEffect {
        // This requires the view's context to be an Activity, otherwise the cast throws
        // ClassCastException.
        val activity = view.context as Activity
        activity.window.navigationBarColor = color.toArgb()
    }
}

fun navigateToScreen(navController: NavHostController, navItem: RenbeLioNavItem) {
    // This is an exhaustive when expression, so a new nav item needs a route here.
    val targetRoute = when (navItem) {
        RenbeLioNavItem.JobCardsNavItem -> ListScreenRoute
        RenbeLioNavItem.SettingsNavItem -> SettingsScreenRoute
    }

    navController.navigate(targetRoute) {
        // The same save/restore pop as the settings "navigate to list" action, so bar taps and
        // that action leave the same back stack.
        popUpTo(navController.graph.startDestinationRoute ?: targetRoute) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}
