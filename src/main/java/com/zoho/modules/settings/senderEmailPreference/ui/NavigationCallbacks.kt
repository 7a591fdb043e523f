package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.navigation.NavHostController

/** Leaves a sender e-mail destination: pops it off the back stack. */
class NavigateBackCallback(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/** Goes up from a sender e-mail destination to the one that opened it. */
class NavigateUpCallback(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
