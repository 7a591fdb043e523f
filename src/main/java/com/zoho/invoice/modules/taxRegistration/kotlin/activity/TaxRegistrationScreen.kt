package com.zoho.invoice.modules.taxRegistration.kotlin.activity

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationListScreen

/**
 * The content of TaxRegistrationActivity: a navigation host that starts at the registration list.
 * Back from the list closes the activity.
 */
@Composable
fun TaxRegistrationScreen() {
    val navController = rememberNavController()
    val activity = LocalContext.current as? Activity
    NavHost(navController = navController, startDestination = "tax_registration_list") {
        composable("tax_registration_list") {
            // The add/edit form (TaxRegistrationViewModel and its form state) is not in this
            // build yet, so the add button and the rows open nothing.
            TaxRegistrationListScreen(
                navController = navController,
                onAddClick = {},
                onRowClick = {},
                onBack = { activity?.finish() }
            )
        }
    }
}
