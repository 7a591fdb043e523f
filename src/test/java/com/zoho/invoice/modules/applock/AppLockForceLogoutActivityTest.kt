/*
 * Runs the forced sign-out screen under Robolectric after one call to the sign-in SDK, then
 * presses back before clicking the action button, and checks the SDK's signed-in flag and the
 * intent that the click starts.
 */
package com.zoho.invoice.modules.applock

import android.widget.Button
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app lock's forced sign-out: back keeps the screen, its button signs out and opens sign-in. */
@RunWith(RobolectricTestRunner::class)
class AppLockForceLogoutActivityTest {

    @Test
    fun onlyWayOnIsSigningOut() {
        val context = RuntimeEnvironment.getApplication()
        // This SDK call is made before the activity is built, and all three callback overrides are
        // empty, so nothing the SDK reports back is checked.
        IAMOAuth2SDK.getInstance(context).m(null, object : IAMTokenCallback {
            override fun d() {}
            override fun b(token: IAMToken) {}
            override fun c(error: IAMErrorCodes) {}
        })
        // setup() takes the activity through create, start and resume, so its views and back
        // handling exist before the first step.
        val activity = Robolectric.buildActivity(AppLockForceLogoutActivity::class.java).setup().get()

        activity.onBackPressedDispatcher.onBackPressed()
        // Back must leave the activity running, which leaves the button below as the only way on.
        assertFalse(activity.isFinishing)

        // The !! fails the test with a NullPointerException if the layout has no such button.
        activity.findViewById<Button>(R.id.h9_action)!!.performClick()
        assertFalse(IAMOAuth2SDK.getInstance(context).isUserSignedIn)
        // The shadow hands back an intent this activity started; if the click started none, the
        // next line fails.
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals("com.zoho.invoice.launcher.ERPGSFragmentActivity", signIn.component?.className)
        // The extra defaults to false when absent, so this passes only if the intent sets it to
        // true.
        assertTrue(signIn.getBooleanExtra("is_login", false))
    }
}
