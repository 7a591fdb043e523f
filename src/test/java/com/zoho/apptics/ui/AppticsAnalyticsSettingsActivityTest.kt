/*
 * Tests the analytics settings screen: what its usage, crash and personal-data switches show for a
 * stored tracking state, and which state a tap stores. The stored state is read back through
 * SettingActionImpl().getTrackingState(). openWith initialises AppticsCoreGraph and hands over the
 * state before building the activity, so the switches open reflecting that state. Building the
 * activity a second time reads the stored state again.
 */
package com.zoho.apptics.ui

import android.view.View
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppticsAnalyticsSettingsActivityTest {

    private fun openWith(state: AppticsTrackingState): AppticsAnalyticsSettingsActivity {
        AppticsCoreGraph.init(RuntimeEnvironment.getApplication())
        AppticsSettings.a(state)
        return Robolectric.buildActivity(AppticsAnalyticsSettingsActivity::class.java).setup().get()
    }

    @Test
    fun turningPersonalDataOffSavesTheStateWithoutIt() {
        val activity = openWith(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII)
        assertTrue(activity.piiSwitch.isChecked)

        // Only the personal-data part changes: usage and crash tracking stay on, so the state
        // becomes the WITHOUT_PII one.
        activity.piiSwitch.performClick()

        assertEquals(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII, SettingActionImpl().getTrackingState())
    }

    @Test
    fun turningCrashReportsOffIsSavedAndShownOnTheNextOpening() {
        val activity = openWith(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII)
        assertTrue(activity.crashSwitch.isChecked)

        activity.crashSwitch.performClick()

        // A fresh activity reads the stored state, so crash off and usage on show that the tap was
        // persisted.
        val reopened = Robolectric.buildActivity(AppticsAnalyticsSettingsActivity::class.java).setup().get()
        assertFalse(reopened.crashSwitch.isChecked)
        assertTrue(reopened.usageSwitch.isChecked)
    }

    @Test
    fun thePersonalDataSectionShowsOnlyWhileSomethingIsTracked() {
        val activity = openWith(AppticsTrackingState.NO_TRACKING)
        // With nothing tracked the personal-data switch is hidden; turning usage on brings it
        // back.
        assertEquals(View.GONE, activity.piiSwitch.visibility)

        activity.usageSwitch.performClick()

        assertEquals(View.VISIBLE, activity.piiSwitch.visibility)
        // The exact new state is left open; it only has to differ from NO_TRACKING.
        assertNotEquals(AppticsTrackingState.NO_TRACKING, SettingActionImpl().getTrackingState())
    }

    @Test
    fun anUnknownStoredStateReadsAsUnknown() {
        AppticsCoreGraph.init(RuntimeEnvironment.getApplication())
        // 42 matches no tracking state, so reading it back falls back to UNKNOWN.
        AppticsCoreGraph.e().setTrackingState(42)

        assertEquals(AppticsTrackingState.UNKNOWN, SettingActionImpl().getTrackingState())
    }
}
