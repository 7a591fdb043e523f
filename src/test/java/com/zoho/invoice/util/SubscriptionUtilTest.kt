/*
 * Exercises the trial extension flow against a local replacement server. The server starts before
 * each test, its base URL is published through the API controller's system property, and both are
 * cleared afterwards. One test asks for an extension and polls until the progress dialog closes.
 * It then expects no extension flag, no plan code and a dialog still showing. The other test marks
 * the trial as already extended and expects the dialog's positive button to start an intent
 * wrapping a SENDTO mail to the sales address.
 */
package com.zoho.invoice.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class SubscriptionUtilTest {
    private lateinit var server: ReplacementServer
    /**
     * A new test instance is built for each test, so each test gets its own controller. stopServer
     * destroys it after the test, whether the test passed or failed.
     */
    private val controller = Robolectric.buildActivity(BaseActivity::class.java)

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // The base URL is set before the test makes any request.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        controller.destroy()
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun askingToExtendTheTrialIsRefusedAndLeavesThePlanAsItWas() {
        // get() returns the activity before setup runs onCreate, so the theme is set before the
        // views inflate.
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().get()
        SubscriptionUtil.extendTrial(activity)
        val end = System.currentTimeMillis() + 30_000
        // Loops while the progress dialog shows. Idling the main looper lets the response be
        // handled, and the 30-second limit turns a hang into a failure.
        while (SubscriptionUtil.progressDialog?.isShowing == true) {
            if (System.currentTimeMillis() > end) throw AssertionError("SubscriptionUtilTest.askingToExtendTheTrialIsRefusedAndLeavesThePlanAsItWas: timed out waiting, still SubscriptionUtil.progressDialog?.isShowing == true")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The server has answered (the wait is over), and it refused.
        assertFalse(SubscriptionUtil.progressDialog!!.isShowing)
        val prefs = activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("is_trial_extended", false))
        // When the server refuses, neither the extension flag nor a plan code may be written.
        assertFalse(prefs.contains("plan_code"))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun onceExtendedContactUsMailsATrialRequestInsteadOfChangingThePlan() {
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().get()
        // With is_trial_extended already true, extendTrial is expected to show a dialog and no
        // progress wait.
        activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putBoolean("is_trial_extended", true).commit()
        SubscriptionUtil.extendTrial(activity)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf(activity.getString(R.string.app_sales_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
