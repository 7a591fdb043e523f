package com.zoho.finance.activities

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The privacy switches show the user's stored choices and store a change under that user's key. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsActivityTest {

    @Test
    fun switchesKeepEachUsersChoice() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("zuid", "7").commit()
        val prefs = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("user_diagnostic_details_permission7", false).commit()

        val activity = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get()
        val binding = activity.binding!!
        assertFalse(binding.toggleDiagnostics.isChecked)
        // Undecided, usage data goes anonymously (as the tracking state reads it), and the switch says so.
        assertTrue(binding.anonymousDataSwitch.isChecked)

        binding.toggleDiagnostics.performClick()
        binding.anonymousDataSwitch.performClick()
        assertTrue(prefs.getBoolean("user_diagnostic_details_permission7", false))
        assertFalse(prefs.getBoolean("user_send_anonymous_permission7", true))
    }
}
