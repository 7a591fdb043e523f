/*
 * Checks how AppticsTrackingHelper.getTrackingState derives a tracking state from shared
 * preferences. A user id under "zuid" in ServicePrefs marks who is signed in. Two per-user
 * booleans in UserPrefs, whose keys end with that id, hold the diagnostics and crash consents. The
 * single test walks one context through four cases in turn: no user, default consents, each
 * combination of consents after anonymous sending is turned off, and a second user. It checks the
 * state after each change.
 */
package com.zoho.finance.util

import android.content.Context
import com.zoho.apptics.common.AppticsTrackingState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppticsTrackingHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * commit() writes synchronously, so the next getTrackingState call already sees the new user.
     */
    private fun signIn(zuid: String) =
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("zuid", zuid).commit()

    /**
     * The user id is appended to both keys, so these choices belong to that user only; the final
     * check for user 202 relies on this.
     */
    private fun consent(zuid: String, diagnostics: Boolean, crashes: Boolean) =
        context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit()
            .putBoolean("user_diagnostic_details_permission$zuid", diagnostics)
            .putBoolean("user_crash_details_permission$zuid", crashes)
            .commit()

    @Test
    fun consentChoicesOfTheSignedInUserGiveTheTrackingState() {
        // No signed-in user: nothing is tracked.
        assertEquals(AppticsTrackingState.NO_TRACKING, AppticsTrackingHelper.getTrackingState(context))

        signIn("101")
        // Defaults allow everything, sent without personal data.
        assertEquals(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII, AppticsTrackingHelper.getTrackingState(context))

        // Declining anonymous sending keeps the same permissions, now with personal data.
        AppticsTrackingHelper.setSendAnonymousPermission(context, false)
        consent("101", diagnostics = false, crashes = true)
        assertEquals(AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII, AppticsTrackingHelper.getTrackingState(context))
        consent("101", diagnostics = true, crashes = false)
        assertEquals(AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII, AppticsTrackingHelper.getTrackingState(context))
        consent("101", diagnostics = false, crashes = false)
        // With both consents off, the state is NO_TRACKING even though a user is still signed in.
        assertEquals(AppticsTrackingState.NO_TRACKING, AppticsTrackingHelper.getTrackingState(context))

        // Choices are kept per user: another user starts from the defaults.
        signIn("202")
        assertEquals(AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII, AppticsTrackingHelper.getTrackingState(context))
    }
}
