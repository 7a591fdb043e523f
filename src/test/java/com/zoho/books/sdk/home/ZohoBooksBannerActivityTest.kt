/*
 * Runs ZohoBooksBannerActivity against a local ReplacementServer: the screen loads organisations
 * and configuration, then runs its checks, and these tests cover where two of its paths end. The
 * first test creates an organisation on the server over plain HTTP and opens the screen. It polls
 * until BankbizFlags.isOpenedFromOtherBank is set, then checks that no activity was started and
 * that the organisation name was stored. The second test feeds an error response straight into
 * notifyErrorResponse and follows the dialog's button to the activity it starts.
 */
package com.zoho.books.sdk.home

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.zoho.invoice.clientapi.core.ZIApiController
import ec.BankbizFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The banking entry screen against the server replacement: organisations, configuration, then the checks, which an organisation with no trial left and no subscription does not pass. */
@RunWith(RobolectricTestRunner::class)
class ZohoBooksBannerActivityTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        // The flag is global and the first test waits for it to turn true, so it is reset after
        // every test.
        BankbizFlags.isOpenedFromOtherBank = false
    }

    @Test
    fun anOrganisationWithNoTrialLeftStopsAtTheSubscriptionCheck() {
        val post = URL(server.baseUrl() + "organizations").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        // The body is form encoded: JSONString= followed by the URL-encoded JSON.
        post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode("""{"name":"Local Manufacturing","is_default_org":true}""", "UTF-8")).toByteArray()) }
        // Any 2xx status passes: for example, 201 / 100 is 2.
        assertEquals(2, post.responseCode / 100)
        val app = RuntimeEnvironment.getApplication()

        val intent = Intent(app, ZohoBooksBannerActivity::class.java).putExtra("destination", "business_dashboard")
        val banner = Robolectric.buildActivity(ZohoBooksBannerActivity::class.java, intent).setup().get()
        // The configuration's answer (463) runs the checks.
        val end = System.currentTimeMillis() + 30_000
        while (!BankbizFlags.isOpenedFromOtherBank) {
            if (System.currentTimeMillis() > end) throw AssertionError("ZohoBooksBannerActivityTest.anOrganisationWithNoTrialLeftStopsAtTheSubscriptionCheck: timed out waiting, still !BankbizFlags.isOpenedFromOtherBank")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BankbizFlags.isOpenedFromOtherBank)
        // No activity was started, so the flow stopped at the subscription check instead of going
        // on.
        assertNull(shadowOf(banner).nextStartedActivity)
        assertEquals("Local Manufacturing", app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("org_name", null))
    }

    @Test
    fun aFailedSignUpsStepsLinkOpensTheVerificationSteps() {
        val banner = Robolectric.buildActivity(ZohoBooksBannerActivity::class.java).setup().get()
        // -5001: the created user is not verified; the dialog opens in steps mode.
        banner.notifyErrorResponse(0, com.zoho.finance.model.response.ResponseHolder().apply { errorCode = -5001 }, "")
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(com.zoho.erp.manufacturing.R.id.resend_verification_email_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this drains every started activity, in
        // order.
        val started = generateSequence { shadowOf(banner).nextStartedActivity }.map { it.component?.className }.toList()
        // The list is the failure message, so a failed check shows what was started instead.
        assertTrue(started.toString(), "com.zoho.invoice.ui.VerifyEmailAddressStepsActivity" in started)
    }
}
