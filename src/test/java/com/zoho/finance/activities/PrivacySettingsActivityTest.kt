package com.zoho.finance.activities

import android.content.Context
import android.content.DialogInterface
import android.app.AlertDialog
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.shadows.ShadowDialog

/** The privacy switches show the user's stored choices, store a change under that user's key and hand it to the analytics. */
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
        // Turning anonymous data off asks first; sending anonymously turns it back on and stores it on.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.anonymousDataSwitch.isChecked)
        assertTrue(prefs.getBoolean("user_send_anonymous_permission7", false))
        // Asked again, including the e-mail address stores it off.
        binding.anonymousDataSwitch.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("user_send_anonymous_permission7", true))
    }

    @Test
    fun diagnosticsAndUsageBothOffStopTheAnalytics() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("zuid", "7").commit()
        AppticsCoreGraph.init(context)
        val binding = Robolectric.buildActivity(PrivacySettingsActivity::class.java).setup().get().binding!!

        binding.toggleTrackAppUsage.performClick()
        binding.toggleDiagnostics.performClick()
        assertEquals(AppticsTrackingState.NO_TRACKING.value, AppticsCoreGraph.e().h())
    }
}
