package com.zoho.finance.module.custommodule.navigation

import androidx.navigation.NavController

/**
 * A no-argument navigation callback over [target], whose action is chosen by [kind]. Kind 0 is the
 * detail screen's "record deleted": the list below is told to refresh and the detail is closed.
 */
class CustomModuleNavigator(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val navController = target as NavController
        navController.previousBackStackEntry?.savedStateHandle?.set("cm_record_saved_key", true)
        navController.popBackStack()
    }
}
