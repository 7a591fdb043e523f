/*
 * Exercises session and screen recording by reading what lands in AppticsAnalytics.pending. The
 * first test runs a whole activity lifecycle up to stop. It expects one screen record, named after
 * the activity's canonical class name, and exactly one session. The second test drives
 * SessionTracker directly through two start and end cycles. Both tests depend on the @Before step
 * having cleared pending.
 */
package com.zoho.apptics.analytics.internal

import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.analytics.internal.session.Session
import com.zoho.apptics.analytics.internal.session.SessionTracker
import com.zoho.apptics.common.Apptics
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.ui.AppticsAnalyticsSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppticsSessionTrackingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun consent() {
        Apptics.b(app)
        AppticsSettings.a(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII)
        AppticsAnalytics.pending.clear()
    }

    @Test
    fun aScreenAndTheSessionAreRecordedWhenTheAppStops() {
        // setup() takes the activity through create, start and resume; stop() then ends the
        // session, after which both records are in pending.
        Robolectric.buildActivity(AppticsAnalyticsSettingsActivity::class.java).setup().stop()

        val screens = AppticsAnalytics.pending.filterIsInstance<ScreenTracker.Screen>()
        assertEquals(listOf(AppticsAnalyticsSettingsActivity::class.java.canonicalName), screens.map { it.name })
        val session = AppticsAnalytics.pending.filterIsInstance<Session>().single()
        assertTrue(session.isFirstSessionOfDay)
        assertTrue(session.endTime >= session.startTime)
    }

    @Test
    fun aLaterSessionWithoutAStoredTimeZoneIsNotTheFirstOfTheDay() {
        // This preferences file starts empty because Robolectric resets shared preferences between
        // tests.
        val tracker = SessionTracker(app.getSharedPreferences("session_rule", 0))
        tracker.startSession()
        tracker.endSession()
        tracker.startSession()
        tracker.endSession()

        // Of two sessions in one run, only the first is marked as the first of the day.
        assertEquals(listOf(true, false), AppticsAnalytics.pending.filterIsInstance<Session>().map { it.isFirstSessionOfDay })
        // endSession leaves no current session behind.
        assertEquals(null, tracker.currentSession)
    }
}
