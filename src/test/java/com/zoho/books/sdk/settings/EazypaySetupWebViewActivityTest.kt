/*
 * Tests the payment gateway's setup page, a WebView activity that gets its start URL in the url
 * extra. The first test acts out the gateway's redirect by calling onPageStarted on the shadow's
 * WebViewClient. A redirect to the online-payments settings with integration_status=enabled must
 * store the status and finish with RESULT_OK. The second test checks that Up shows a leaving-page
 * warning and that confirming it finishes the activity.
 */
package com.zoho.books.sdk.settings

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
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

/** The Eazypay setup page: the gateway's redirect back to the online-payments settings ends the setup. */
@RunWith(RobolectricTestRunner::class)
class EazypaySetupWebViewActivityTest {

    @Test
    fun theEnabledRedirectMarksEazypayActiveAndCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EazypaySetupWebViewActivity::class.java)
            .putExtra("url", "https://eazypay.example/setup")
        val activity = Robolectric.buildActivity(EazypaySetupWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.login_view)
        // The start URL is loaded into login_view unchanged.
        assertEquals("https://eazypay.example/setup", shadowOf(web).lastLoadedUrl)

        // Only onPageStarted is called, so the activity has to act on the redirect at page start.
        shadowOf(web).webViewClient.onPageStarted(web,
            "https://erp.finance.example/app/#/settings/integrations/customer-onlinepayments?integration_status=enabled", null)
        assertEquals("active", activity.getSharedPreferences("ServicePrefs", 0).getString("eazypay_status", null))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    /** Up on the setup page asks before leaving it; Yes closes the page. */
    @Test
    fun upAsksBeforeLeavingAndYesCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EazypaySetupWebViewActivity::class.java)
            .putExtra("url", "https://eazypay.example/setup")
        val activity = Robolectric.buildActivity(EazypaySetupWebViewActivity::class.java, intent).setup().get()
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home))
        // Up alone does not finish the activity; it only opens the warning.
        assertFalse(activity.isFinishing)
        val warning = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(R.string.zb_common_leavingpagewarning), warning.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs whatever the click posted before the finishing check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
