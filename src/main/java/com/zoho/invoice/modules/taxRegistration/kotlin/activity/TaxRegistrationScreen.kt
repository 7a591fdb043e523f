package com.zoho.invoice.modules.taxRegistration.kotlin.activity

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationFormRoute
import com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationListScreen

/**
 * The content of TaxRegistrationActivity: a navigation host that starts at the registration list.
 * The add button and a row open the form; a saved form asks the list to reload. Back from the list
 * closes the activity.
 */
@Composable
fun TaxRegistrationScreen() {
    val navController = rememberNavController()
    val activity = LocalContext.current as? Activity
    NavHost(navController = navController, startDestination = "tax_registration_list") {
        composable("tax_registration_list") {
            TaxRegistrationListScreen(
                navController = navController,
                onAddClick = { navController.navigate("tax_registration_form") },
                onRowClick = { navController.navigate("tax_registration_form?id=$it") },
                onBack = { activity?.finish() }
            )
        }
        composable("tax_registration_form?id={id}", arguments = listOf(navArgument("id") { nullable = true })) { entry ->
            TaxRegistrationFormRoute(entry.arguments?.getString("id"), onDone = {
                navController.previousBackStackEntry?.savedStateHandle?.set("should_refresh_tax_registration_list", true)
                navController.popBackStack()
            })
        }
    }
}
