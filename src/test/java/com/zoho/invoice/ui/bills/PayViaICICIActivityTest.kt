/*
 * Exercises the bank payment screen for a bill against the replacement server, with organisation
 * 1001 stored in ServicePrefs. Each test builds the screen from an intent like the one the bills
 * list sends and adds its controller to screens. Teardown destroys those controllers before it
 * stops the server and clears the base URL property. await idles the main looper until a condition
 * holds, for up to 30 seconds. request talks to the server directly to seed bank accounts and to
 * read back payments. The tests cover a payment from an account added on the screen, the retry and
 * support dialogs for an unreachable server, and the account sheet in landscape.
 */
package com.zoho.invoice.ui.bills

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.android.controller.ActivityController

/** A bill is paid through the bank integration from a debit account, as the bills list opens it: the payment is recorded on the server. */
@RunWith(RobolectricTestRunner::class)
class PayViaICICIActivityTest {
    /**
     * Controllers of the screens built in a test. Teardown destroys them even when an assertion
     * fails partway through.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // Organisation 1001 is the one whose debit accounts the screen should list.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "1001").commit()
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Each round idles the main looper to run posted callbacks and sleeps 10 ms so background work
     * can progress. It throws after 30 seconds.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("PayViaICICIActivityTest.await: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * With a null json no body is sent. Otherwise the body is one form field, JSONString, holding
     * the URL-encoded JSON. The reply must be a JSON object, or parsing throws.
     */
    private fun request(method: String, path: String, json: String? = null): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (json != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    @Test
    fun aBillIsPaidFromTheChosenDebitAccount() {
        // The first account's id is kept to show later that the payment uses the newly added
        // account instead.
        val account = request("POST", "bankaccounts", """{"bank_name":"ICICI","account_number":"XX1234"}""")
            .getJSONObject("bankaccount").getString("account_id")
        // Another organisation's debit account is not offered.
        request("POST", "bankaccounts?organization_id=2002", """{"bank_name":"HDFC","account_number":"XX9876"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PayViaICICIActivity::class.java)
            .putExtra("entity_id", "5001").putExtra("contact_id", "7001").putExtra("balance", 250.0)
            .putExtra("balance_formatted", "₹250.00").putExtra("transaction_number", "#B-12")
        // Added to screens right after setup, so teardown destroys the screen even if a later step
        // fails.
        val activity = Robolectric.buildActivity(PayViaICICIActivity::class.java, intent).setup().also { screens += it }.get()
        // binding is non-null once setup has run onCreate; the !! turns a missing binding into an
        // immediate failure.
        val binding = activity.binding!!
        assertEquals("#B-12", binding.transactionNumber.text.toString())
        // Until the accounts arrive the adapter is null, so waiting for it marks the end of the
        // load.
        await { binding.debitAccountSpinner.adapter != null }
        // Only the account seeded for organisation 1001 is offered, so the count is 1.
        assertEquals(1, binding.debitAccountSpinner.adapter.count)
        // Add account opens the account sheet; the account saved there joins the spinner, chosen.
        binding.addAccount.performClick()
        // Idling lets the fragment transaction commit, so the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("createBankAccountFragment")!!.requireView()
        sheet.findViewById<EditText>(R.id.bank_name).setText("ICICI")
        sheet.findViewById<EditText>(R.id.account_number).setText("XX5678")
        sheet.findViewById<View>(R.id.save_account).performClick()
        // Two entries, the seeded account and the one just saved.
        await { binding.debitAccountSpinner.adapter.count == 2 }
        // The new account's id is found on the server by its number; single() fails if that number
        // appears zero times or more than once.
        val added = request("GET", "bankaccounts").getJSONArray("bankaccounts").let { all ->
            (0 until all.length()).map { all.getJSONObject(it) }.single { it.getString("account_number") == "XX5678" }.getString("account_id") }

        // No account is picked by hand, so the payment must carry the account that was selected
        // when it joined the spinner.
        binding.payButton.performClick()
        await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val payment = request("GET", "vendorpayments").getJSONArray("vendorpayments").getJSONObject(0)
        // Checks that the two ids differ, so the next assertion shows the added account was used.
        assertTrue(account != added)
        assertEquals(added, payment.getString("account_id"))
        assertEquals("7001", payment.getString("vendor_id"))
        // The amount must equal the balance extra, 250.0, with zero tolerance.
        assertEquals(250.0, payment.getDouble("amount"), 0.0)
        assertTrue(payment.getJSONArray("bills").getJSONObject(0).getString("bill_id") == "5001")
    }

    @Test
    fun anUnreachableBankIntegrationIsRetriedOrReportedToSupport() {
        // Starting and then stopping a server gives a base URL whose port no longer answers, so
        // the screen's requests fail to connect.
        val down = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, down.baseUrl())
        down.stop()
        val intent = Intent(RuntimeEnvironment.getApplication(), PayViaICICIActivity::class.java).putExtra("entity_id", "5001")
        val activity = Robolectric.buildActivity(PayViaICICIActivity::class.java, intent).setup().also { screens += it }.get()
        // The connection failure is reported in an AlertDialog.
        await { ShadowDialog.getLatestDialog() is AlertDialog }
        val first = ShadowDialog.getLatestDialog() as AlertDialog

        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The identity check (!==) tells a new dialog from the first one, which may still be the
        // latest shown.
        await { ShadowDialog.getLatestDialog().let { it !== first && it is AlertDialog } }
        assertTrue("retrying loads the edit page again", ShadowDialog.getLatestDialog() !== first)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling runs the negative button's handling. The started intent is a chooser, and the
        // mail intent is read from its EXTRA_INTENT.
        shadowOf(Looper.getMainLooper()).idle()
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Problem with the bank integration", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }
    /**
     * The qualifiers give a 470 by 320 dp landscape screen, the size of a phone held sideways.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w470dp-h320dp-land")
    fun theAccountSheetOpensWithItsSaveOnAPhoneHeldSideways() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayViaICICIActivity::class.java).putExtra("entity_id", "5001")
        val activity = Robolectric.buildActivity(PayViaICICIActivity::class.java, intent).setup().also { screens += it }.get()
        // With no debit account yet, the loaded screen asks for one.
        fun asked() = ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
        // The dialog's message is read through android.R.id.message; asked() returns null while no
        // dialog is showing.
        await { asked() == activity.getString(R.string.c_icici_no_debit_account) }
        assertEquals(activity.getString(R.string.c_icici_no_debit_account), asked())
        // The dialog is not dismissed first; addAccount is clicked behind it.
        activity.binding!!.addAccount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Landscape leaves a collapsed sheet a 64dp strip: the form opens expanded, its Save on screen.
        val save = activity.supportFragmentManager.findFragmentByTag("createBankAccountFragment")!!.requireView().findViewById<View>(R.id.save_account)
        // getLocationOnScreen fills x, then y, so index 1 is the top edge in pixels. Adding the
        // height gives the bottom edge, which must not pass the display height.
        val bottom = IntArray(2).also { save.getLocationOnScreen(it) }[1] + save.height
        assertTrue("$bottom on a screen of ${activity.resources.displayMetrics.heightPixels}", bottom <= activity.resources.displayMetrics.heightPixels)
    }
}
