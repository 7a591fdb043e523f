@file:JvmName("SenderEmailPreferenceHost")

package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import preferencestate.SenderEmailPreferenceStateHolder

/** The sender e-mail settings' host screen: the navigation graph, from the home list, on one view model and state holder. */
@Composable
fun SenderEmailPreferenceHostScreen(
    viewModel: SenderEmailPreferenceViewModel,
    stateHolder: SenderEmailPreferenceStateHolder,
    onBack: () -> Unit,
) {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = SenderEmailPreferenceRoute.INSTANCE,
        builder = senderEmailPreferenceNavGraph(viewModel, navController, onBack, stateHolder),
    )
}
