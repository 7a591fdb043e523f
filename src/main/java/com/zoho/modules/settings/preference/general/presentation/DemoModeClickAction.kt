/*
 * Handles a click on the general preference screen. It loads the demo-mode flag from shared
 * preferences into DemoMode once, then shows the demo sign-up bottom sheet in demo mode, or
 * otherwise asks the screen's view model to save preferences.
 */
package com.zoho.modules.settings.preference.general.presentation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.zoho.util.DemoMode
import app.demo.signup.DemoSignUpBottomSheet

class DemoModeClickAction(
    val context: Context,
    val fragmentManager: FragmentManager,
    val screen: GeneralPreferenceScreen
) : Function0<Unit> {
    override fun invoke() {
        // Storage is read only while the flag is still unset, and a missing key counts as not
        // demo.
        if (DemoMode.demoModeEnabled == null) {
            val sharedPreferences = context.getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE)
            DemoMode.demoModeEnabled = sharedPreferences.getBoolean("is_demo_mode", false)
        }
        val isDemoMode = DemoMode.demoModeEnabled!!
        if (isDemoMode) {
            val bundle = Bundle()
            val demoSignUpBottomSheet = DemoSignUpBottomSheet()
            demoSignUpBottomSheet.arguments = bundle
            demoSignUpBottomSheet.show(fragmentManager, "DemoSignupBottomSheet")
        } else {
            screen.viewModel.savePreferences()
        }
    }
}
