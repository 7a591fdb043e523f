package com.zoho.finance.module.custommodule.navigation

import android.app.Activity
import androidx.navigation.NavController

/**
 * A no-argument navigation callback over [target], whose action is chosen by [kind]. Kind 0 is the
 * detail screen's "record deleted": the list below is told to refresh and the detail is closed
 * (with no list below, its screen).
 */
class CustomModuleNavigator(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val navController = target as NavController
        navController.previousBackStackEntry?.savedStateHandle?.set("cm_record_saved_key", true)
        // A record opened from a notification has nothing below it: its screen closes.
        if (!navController.popBackStack()) (navController.context as? Activity)?.finish()
    }
}
