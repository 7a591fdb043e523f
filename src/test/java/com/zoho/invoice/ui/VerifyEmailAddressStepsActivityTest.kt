/*
 * Checks two routes to the account page where an e-mail address is verified. The first calls
 * IAMOAuth2SDK's m with a bare host activity and a callback that does nothing, then builds the
 * steps screen. That screen must quote an address and offer exactly one clickable span that starts
 * an ACTION_VIEW intent. The second shows the error dialog for code 41 and presses its positive
 * button, expecting the same kind of view intent.
 */
package com.zoho.invoice.ui

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.erp.manufacturing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zoho.invoice.handler.common.ErrorDialogHandler

@RunWith(RobolectricTestRunner::class)
class VerifyEmailAddressStepsActivityTest {

    @Test
    fun theStepsQuoteTheSignedInAddressAndTheLinkOpensTheAccountsPage() {
        // A plain AppCompatActivity serves only as the host passed to m.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // All three callback methods are left empty; the test reads only what the steps screen
        // shows afterwards.
        IAMOAuth2SDK.getInstance(RuntimeEnvironment.getApplication()).m(host, object : IAMTokenCallback {
            override fun d() {}
            override fun b(token: IAMToken) {}
            override fun c(error: IAMErrorCodes) {}
        })

        val steps = Robolectric.buildActivity(VerifyEmailAddressStepsActivity::class.java).setup().get()
        val quoted = steps.findViewById<TextView>(R.id.email_address_tv).text.toString()
        // The check looks only at the quoted address at the end, so the wording before it may
        // change.
        assertTrue(quoted, quoted.endsWith("\"local@finance.example\""))

        val link = steps.findViewById<TextView>(R.id.click_link_tv)
        val text = link.text as Spanned
        // single() fails unless the text carries exactly one clickable span.
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("click the verification link", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
        // Calling the span's onClick directly stands in for a tap on its characters; the started
        // intent is then read from the shadow.
        span.onClick(link)
        val opened = shadowOf(steps).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://accounts.vendor.example", opened.dataString)
    }

    /** A request refused because the account is not verified (41) asks to verify; Verify opens the accounts page. */
    @Test
    fun anUnverifiedAccountsRefusalAsksToVerifyAndVerifyOpensTheAccountsPage() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ErrorDialogHandler.showErrorDialogWithDefaults(screen, 41, "Your account is not verified.")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The button's handling may post work to the main looper, so the looper is idled before
        // the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val opened = shadowOf(screen).nextStartedActivity
        // The ?. call lets a missing intent fail as a mismatch here rather than throw.
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://accounts.vendor.example", opened.dataString)
    }
}
