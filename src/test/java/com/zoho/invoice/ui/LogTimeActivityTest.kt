/*
 * Exercises the log-time form under Robolectric against a ReplacementServer, with org id 60001
 * stored in ServicePrefs and the shadow network reporting internet capability. The form is found
 * by position: the content's first child is a ScrollView wrapping a LinearLayout whose children 0,
 * 1 and 2 hold the date, time and notes. Tests fill the fields, press the first menu item, and
 * poll the main looper until the screen finishes or a toast appears. They then read back what the
 * server stored from its projects/timeentries endpoint. Every controller a test builds is kept in
 * screens and destroyed afterwards.
 */
package com.zoho.invoice.ui

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LogTimeActivityTest {
    /**
     * Each controller a test builds is added here so that stop() can destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // commit() writes synchronously, so the org id is stored before any screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_id", "60001").commit()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so a connectivity check reports a
        // connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @After
    fun stop() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun theTimePickedInTheTwentyFourHourPickerIsLoggedOnTheServer() {
        val screen = Robolectric.buildActivity(LogTimeActivity::class.java).setup().also { screens += it }.get()
        // These casts throw ClassCastException if the layout's nesting or child order changes.
        val form = (screen.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        val timeField = form.getChildAt(1) as TextView

        timeField.performClick()
        // The time field's click must open a LogTimePickerDialog; otherwise the cast fails.
        val picker = ShadowDialog.getLatestDialog() as LogTimePickerDialog
        assertTrue(picker.isShowing)
        // A time of 1:30 in 24-hour form must show zero-padded, as 01:30.
        picker.updateTime(1, 30)
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        assertEquals("01:30", timeField.text.toString())

        // Presses the first menu item, which submits the entry; the loop below waits for the
        // screen to finish.
        shadowOf(screen).clickMenuItem(0)
        val end = System.currentTimeMillis() + 30_000
        while (!screen.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("LogTimeActivityTest.theTimePickedInTheTwentyFourHourPickerIsLoggedOnTheServer: timed out waiting, still !screen.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Reads all stored time entries back with a GET; entry 0 is this test's entry, because the
        // server is new for each test.
        val stored = java.net.URL(server.baseUrl() + "projects/timeentries").readText()
        assertEquals("01:30", JSONObject(stored).getJSONArray("timeentries").getJSONObject(0).getString("log_time"))
    }

    /** A date, time and notes given before the screen is made again (the phone turned) are still on it and are what is logged. */
    @Test
    fun aTimeGivenBeforeTheScreenIsTurnedIsLoggedWithItsDateAndNotes() {
        val controller = Robolectric.buildActivity(LogTimeActivity::class.java).setup().also { screens += it }
        fun form() = (controller.get().window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        (form().getChildAt(0) as TextView).text = "2026-12-01"
        (form().getChildAt(1) as TextView).text = "02:15"
        (form().getChildAt(2) as TextView).text = "Welding"
        // recreate() destroys the activity and builds it again from its saved state, as happens on
        // rotation, so the three values set above must survive that round trip.
        val screen = controller.recreate().get()

        shadowOf(screen).clickMenuItem(0)
        val end = System.currentTimeMillis() + 30_000
        while (!screen.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("LogTimeActivityTest.aTimeGivenBeforeTheScreenIsTurnedIsLoggedWithItsDateAndNotes: timed out waiting, still !screen.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val entry = JSONObject(java.net.URL(server.baseUrl() + "projects/timeentries").readText()).getJSONArray("timeentries").getJSONObject(0)
        // The three fields are joined into one string so that a single assertion shows all of them
        // on failure.
        assertEquals("2026-12-01 02:15 Welding", entry.getString("log_date") + " " + entry.getString("log_time") + " " + entry.getString("notes"))
    }

    @Test
    fun aTimeLoggedWithTheServerOutOfReachToastsTheRequestsMessageAndStays() {
        val screen = Robolectric.buildActivity(LogTimeActivity::class.java).setup().also { screens += it }.get()
        val form = (screen.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        (form.getChildAt(1) as TextView).text = "01:30"
        // Stopping the server before the save makes the request fail to connect.
        server.stop()
        shadowOf(screen).clickMenuItem(0)
        val end = System.currentTimeMillis() + 30_000
        // Waits for any toast instead of for the screen to finish, because the screen must stay
        // open.
        while (ShadowToast.getLatestToast() == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("LogTimeActivityTest.aTimeLoggedWithTheServerOutOfReachToastsTheRequestsMessageAndStays: timed out waiting, still ShadowToast.getLatestToast() == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The failed request's own message, not its tag.
        assertEquals("Problem in connection. Please try again.", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }
}
