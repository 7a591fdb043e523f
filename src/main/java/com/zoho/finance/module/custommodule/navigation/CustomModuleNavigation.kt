package com.zoho.finance.module.custommodule.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.LaunchedEffect
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.module.custommodule.creation.ui.CustomModuleCreationScreen
import com.zoho.finance.module.custommodule.creation.ui.CustomModuleTableRowFormScreen
import androidx.compose.runtime.currentComposer
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.module.custommodule.list.ui.CustomModuleListScreen
import androidx.navigation.compose.rememberNavController
import com.zoho.finance.module.custommodule.navigation.CustomModuleNavRoute.ModuleRoute
import com.zoho.finance.module.custommodule.navigation.CustomModuleNavRoute.NotificationRoute

/**
 * Hosts the custom module flow, picking the start route from the launch bundle.
 */
@Composable
fun SetUpCustomModuleNavigation(bundle:Bundle, onBackPress: () -> Unit) {
    val navController = rememberNavController()
    val shouldOpenNotification = bundle.getBoolean("from_notification", false)
    val moduleApiName = bundle.getString("custom_module_api_name")
    // A notification launch starts at NotificationRoute, and a missing record_id becomes an empty
    // string. Other values stay nullable.
    val startDestination = if (shouldOpenNotification) {
        NotificationRoute(
            recordId = bundle.getString("record_id") ?: "",
            apiName = moduleApiName,
            moduleTitle = bundle.getString("custom_module_name"),
            false,
        )
    }
    else {
        ModuleRoute(
            moduleId = bundle.getString("custom_module_id"),
            moduleApiName = moduleApiName,
            moduleTitle = bundle.getString("custom_module_name")
        )
    }
    // All four transitions are plain fades, so forward and back navigation look the same.
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() }
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() }
    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = { fadeIn() }
    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = { fadeOut() }
    // Builds the custom module navigation graph.
    @Suppress("UNCHECKED_CAST")
    val graphBuilder = remember(navController,onBackPress,bundle) {
        androidx.lifecycle.i(navController, onBackPress, 1, bundle) as NavGraphBuilder.() -> Unit
    }
    NavHost(
        navController = navController,
        startDestination = startDestination,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
        builder = graphBuilder
    )
}

/** The list screen, a record and the record form; a tapped record or the add button lead to the record's routes. */
fun NavGraphBuilder.customModuleGraph(navController: NavHostController, onBackPress: () -> Unit) {
    composable<ModuleRoute> {
        CustomModuleListScreen(
            navController,
            onBackPress,
            { recordId, apiName, moduleName -> navController.navigate(NotificationRoute(recordId, apiName, moduleName)) },
            { navController.navigate(it.toRoute<ModuleRoute>().let { r -> CustomModuleNavRoute.CustomModuleRoute(apiName = r.moduleApiName, moduleTitle = r.moduleTitle) }) },
            null,
        )
    }
    // One record (its recordId, apiName and moduleTitle reach its view model): the first commit's route content; Edit opens the form on it, Clone a new one with its values.
    composable<NotificationRoute> { entry ->
        val viewModel = hiltViewModel<CustomModuleDetailViewModel>()
        // The record form marks this entry (cm_record_saved_key) when it saved the record (edited or cloned):
        // it is read again, and the list below is marked too.
        LaunchedEffect(entry) {
            entry.savedStateHandle.getStateFlow("cm_record_saved_key", false).collect { changed ->
                if (changed) {
                    entry.savedStateHandle["cm_record_saved_key"] = false
                    viewModel.loadRecord()
                    navController.previousBackStackEntry?.savedStateHandle?.set("cm_record_saved_key", true)
                }
            }
        }
        CustomModuleRouteContent(navController, onBackPress, 0).invoke(this, entry, currentComposer, 0)
    }
    // The record form, new or edited (CustomModuleRoute's apiName and recordId reach its view model).
    composable<CustomModuleNavRoute.CustomModuleRoute> { entry ->
        val route = entry.toRoute<CustomModuleNavRoute.CustomModuleRoute>()
        val viewModel = hiltViewModel<CustomFieldCreationViewModel>()
        // A table field's Add Row, or a row, opens its row form.
        CustomModuleCreationScreen(
            viewModel,
            route.moduleTitle ?: route.apiName.orEmpty(),
            { field -> navController.navigate(CustomModuleNavRoute.TableRowRoute(field.customfield_id.orEmpty())) },
            !viewModel.getRecordId().isNullOrEmpty(),
            { _, _, _ ->
                navController.previousBackStackEntry?.savedStateHandle?.set("cm_record_saved_key", true)
                navController.popBackStack()
            },
            { navController.popBackStack() },
        )
    }
    // A table field's row form, on the view model of the record form below it.
    composable<CustomModuleNavRoute.TableRowRoute> { entry ->
        val formEntry = remember(entry) { navController.previousBackStackEntry!! }
        val viewModel = hiltViewModel<CustomFieldCreationViewModel>(formEntry)
        val fieldId = entry.toRoute<CustomModuleNavRoute.TableRowRoute>().fieldId
        CustomModuleTableRowFormScreen(viewModel, fieldId, {
            viewModel.saveTableRow(fieldId)
            navController.popBackStack()
        }, { navController.popBackStack() })
    }
}
