/*
 * Builds the navigation graph for the list, settings, search and detail routes, and defines a
 * function object that turns a screen's callback value into a navigation step. The list route gets
 * the shared handled flag and pending job card id so its content can run the initial-tab and
 * deep-link logic. Search and detail slide left going forward and right going back. The handler
 * stores the status result under the same saved-state key that the list screen reads.
 */
package com.zoho.finance.module.renbelio.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.ui.composables.RenbeLioNavItem
import routes.EmptyRoute

class RenbeLioNavigationHandler(
    val navController: NavHostController,
    private val actionType: Int
) : (Any?) -> Any {

    // 0 hands the job card status change back and pops; any other value opens the given id
    override fun invoke(p1: Any?): Any {
        when (actionType) {
            0 -> {
                // For action 0, p1 must be a Boolean; any other value makes this cast throw.
                val statusChanged = p1 as Boolean


                // Written before popping so the previous entry still exists; with no previous
                // entry the result is dropped but the pop still runs.
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("jobcard_status_changed", statusChanged)
                navController.popBackStack()
            }

            else -> {
                // For every other action, p1 must be a String, which becomes the EmptyRoute
                // argument.
                val destination = p1 as String

                navController.navigate(EmptyRoute(destination))
            }
        }
        return Unit
    }
}

/**
 * Returns the builder lambda instead of building the graph, so the host can remember it and reuse
 * it while its inputs stay the same.
 */
internal fun RenbeLioNavGraphBuilder(
    navController: NavHostController,
    isInitialTabHandled: MutableState<Boolean>,
    pendingDeepLinkJobCardId: MutableState<String?>,
    initialTab: RenbeLioNavItem,
    context: Context
): NavGraphBuilder.() -> Unit = {
    composable<ListScreenRoute> { backStackEntry ->
        ListScreenContent(
            backStackEntry,
            context,
            isInitialTabHandled,
            pendingDeepLinkJobCardId,
            navController,
            initialTab
        )
    }
    composable<SettingsScreenRoute>(
        content = RenbeLioNavigationComposables.settingsScreen.asComposable()
    )
    composable<SearchScreen>(
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)
        }
    ) {
        SearchScreenContent(navController)
    }
    composable<DetailScreen>(
        enterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        },
        exitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        },
        popEnterTransition = {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)
        },
        popExitTransition = {
            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)
        }
    ) {
        DetailsScreenContent(navController)
    }
}

// A compiled composable lambda is a Function2 first, so a checked cast to a function type of
// another arity fails; this cast leaves only the plain JVM one.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asComposable(): T = this as T
