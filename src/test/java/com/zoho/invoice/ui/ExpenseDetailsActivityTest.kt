/*
 * Drives the expense details screen under Robolectric against a local ReplacementServer, whose
 * base URL reaches ZIApiController through a system property that is set before each test and
 * cleared after it. Tests create an expense by POSTing to the server and take its id from the JSON
 * reply. They then open the screen, either directly or through a custom-module lookup click, and
 * poll the view tree until the expense's reference shows. Each poll drains the main looper and
 * then sleeps briefly, because loaded data reaches the views only when queued main-thread
 * callbacks run, and every wait gives up after thirty seconds. The other tests cover the server's
 * error dialog and the demo footer's exit to sign-in.
 */
package com.zoho.invoice.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.invoice.clientapi.core.ZIApiController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ExpenseDetailsActivityTest {
    /**
     * A fresh server for each test, started in startServer and stopped in stopServer.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set after start() so the URL carries the port the server actually bound; the screens
        // under test read this property to reach the local server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so that a later test does not point at a stopped server.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Collects every TextView's text under a view, depth first in child order; other leaf views
     * add nothing, and an empty ViewGroup yields an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theExpenseOpenedFromTheListIsLoadedAndShown() {
        // Creates the expense with a plain HTTP POST whose form field JSONString carries
        // URL-encoded expense JSON; the whole reply body is read as the server's JSON answer.
        val created = (URL(server.baseUrl() + "expenses").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.write("JSONString=%7B%22account_name%22%3A%22Fuel%22%2C%22reference_number%22%3A%22FUEL-7%22%7D".toByteArray())
            inputStream.bufferedReader().readText()
        }
        // Takes the first expense_id string value from the reply text; the !! fails the test with
        // a NullPointerException if the reply has none.
        val id = Regex("\"expense_id\"\\s*:\\s*\"([^\"]+)\"").find(created)!!.groupValues[1]
        // The list opens the screen with the expense's id in its extras.
        val intent = Intent().putExtra("details", id).putExtra("entity_id", id)
        // setup() runs create, start, resume and visible, so the screen has begun its load by the
        // time get() returns.
        val activity = Robolectric.buildActivity(ExpenseDetailsActivity::class.java, intent).setup().get()
        // Sets a deadline thirty seconds ahead: the loop drains the main looper and sleeps 10 ms
        // until the reference appears, and throws an AssertionError naming the condition if time
        // runs out.
        val end = System.currentTimeMillis() + 30_000
        while ("FUEL-7" !in texts(activity.window.decorView)) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExpenseDetailsActivityTest.theExpenseOpenedFromTheListIsLoadedAndShown: timed out waiting, still \"FUEL-7\" !in texts(activity.window.decorView)")
            // Idling runs the callbacks posted to the main thread, which is where the views
            // receive their text.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val shown = texts(activity.window.decorView)
        // The failure message is the whole text list, so a failure shows what the screen displayed
        // instead.
        assertTrue(shown.toString(), "FUEL-7" in shown && "Fuel" in shown)
        // Back (ExpenseDetailsBackCallback) hands the list RESULT_OK and closes the screen.
        activity.onBackPressedDispatcher.onBackPressed()
        // Both must hold: back must finish the screen and also set RESULT_OK.
        assertTrue(activity.isFinishing && shadowOf(activity).resultCode == android.app.Activity.RESULT_OK)
    }

    /** A custom module record's lookup field naming an expense opens the details host on it, which shows the expense. */
    @Test
    fun anExpenseALookupFieldNamesIsShownOnTheDetailsScreen() {
        val created = (URL(server.baseUrl() + "expenses").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write("JSONString=%7B%22account_name%22%3A%22Fuel%22%2C%22reference_number%22%3A%22FUEL-8%22%7D".toByteArray())
            inputStream.bufferedReader().readText()
        }
        val id = Regex("\"expense_id\"\\s*:\\s*\"([^\"]+)\"").find(created)!!.groupValues[1]
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Simulates a tap on a lookup field whose module is expense and whose value id is the new
        // expense; the activity it starts from the application context is recorded, not run.
        com.zoho.finance.module.custommodule.details.ui.handleFieldClick(app, customfields.CustomField2(dataType = "lookup", lookupModule = "expense", valueId = id))
        // The recorded intent is used to build DetailsActivity by hand, so the test exercises
        // exactly what the lookup click produced.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(com.zoho.invoice.modules.common.details.DetailsActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while ("FUEL-8" !in texts(activity.window.decorView)) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExpenseDetailsActivityTest.anExpenseALookupFieldNamesIsShownOnTheDetailsScreen: timed out waiting, still \"FUEL-8\" !in texts(activity.window.decorView)")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The !activity.isFinishing check requires the host to stay open after the expense loads.
        assertTrue(!activity.isFinishing && "FUEL-8" in texts(activity.window.decorView))
    }

    @Test
    fun anExpenseTheServerNoLongerHoldsShowsItsRefusal() {
        // Uses an id the newly started server holds no record for; the activity itself is not
        // kept, because the check goes through the latest dialog.
        Robolectric.buildActivity(ExpenseDetailsActivity::class.java, Intent().putExtra("details", "999999").putExtra("entity_id", "999999")).setup().get()
        val end = System.currentTimeMillis() + 30_000
        // Waits until the latest dialog is an AlertDialog that is showing; a dialog of any other
        // type keeps the loop waiting.
        while ((org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing != true) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExpenseDetailsActivityTest.anExpenseTheServerNoLongerHoldsShowsItsRefusal: timed out waiting, still (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing != true")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The server's own message, not the request's tag.
        assertEquals("The record 999999 does not exist.",
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    /** In the demo organisation its footer ends the demo: confirmed, demo mode is off and the sign-in screen opens. */
    @Test
    fun theDemoFooterEndsTheDemoAndOpensSignIn() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The demo organisation was opened (ClickRouter's demo start).
        app.getSharedPreferences("DemoPrefs", 0).edit().putBoolean("is_demo_mode", true).commit()
        com.zoho.util.DemoMode.enabled = true
        val activity = Robolectric.buildActivity(ExpenseDetailsActivity::class.java, Intent().putExtra("details", "1")).setup().get()
        // The footer must already be visible after setup(), without any server reply.
        val footer = activity.findViewById<View>(com.zoho.erp.manufacturing.R.id.demo_footer_layout)
        assertTrue(footer.visibility == View.VISIBLE)

        // The click shows a confirmation AlertDialog, and its positive button confirms ending the
        // demo.
        footer.performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs whatever the confirmation posted to the main thread before the preference and the
        // started activity are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The default is true, so a missing key counts as still in demo mode and fails the check.
        assertTrue(!app.getSharedPreferences("DemoPrefs", 0).getBoolean("is_demo_mode", true))
        val signIn = shadowOf(activity).nextStartedActivity
        // The started screen must be ERPGSFragmentActivity with is_login true; a missing extra
        // reads as false and fails.
        assertTrue(signIn.component?.className == "com.zoho.invoice.launcher.ERPGSFragmentActivity" && signIn.getBooleanExtra("is_login", false))
    }
}
