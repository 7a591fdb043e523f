/*
 * Tests the e-way bill settings screen against a local ReplacementServer. Some tests restore the
 * screen from a saved settings copy and check which card and status it shows. Others drive the
 * enable switch, the connect-now sheet and the disconnect dialog, then read the server's stored
 * settings back over HTTP. Because requests go over real connections, idleUntil runs main-looper
 * work and sleeps until a condition holds, or fails after 30 s.
 */
package com.zoho.invoice.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.Gson
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.settings.tax.EwayBillSettings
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import org.json.JSONObject
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class EwayBillsSettingsActivityTest {
    private lateinit var server: ReplacementServer
    /**
     * Activities added here are destroyed after each test, before the server stops.
     */
    private val opened = mutableListOf<ActivityController<EwayBillsSettingsActivity>>()

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        opened.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("EwayBillsSettingsActivityTest.idleUntil: timed out waiting, still !condition()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The settings are written with a form-encoded PUT under the key JSONString. The same string
     * is returned, so a test can parse it into the copy it restores.
     */
    private fun serverHas(settings: String): String {
        (URL(server.baseUrl() + "settings/ewaybills").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            outputStream.write(("JSONString=" + java.net.URLEncoder.encode(settings, "UTF-8")).toByteArray())
            // Reading the response makes the connection send the request and wait for the server,
            // so the settings are stored before this method returns.
            inputStream.readBytes()
        }
        return settings
    }

    @Test
    fun restoredSettingsShowTheConnectedAccountOrTheConnectCard() {
        // The server holds the same settings as the restored copy.
        val connected = Gson().fromJson(
            serverHas("""{"is_ewaybill_enabled":true,"is_active":true,"ewaybill_username":"gst_user"}"""),
            EwayBillSettings::class.java
        )
        // Passing the bundle to setup() hands it over as saved instance state, so the screen shows
        // this copy.
        val activity = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java)
            .setup(Bundle().apply { putSerializable("ewayBillSettings", connected) }).get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.scrllview_detail)!!.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.configured_ewaybill_cardview)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.configure_ewaybill_cardview)!!.visibility)
        assertEquals("gst_user", activity.findViewById<TextView>(R.id.configured_user_name_tv)!!.text.toString())
        assertEquals("e-Way Bills are enabled", activity.findViewById<TextView>(R.id.eway_bill_status_tv)!!.text.toString())

        val notConnected = Gson().fromJson(serverHas("""{"is_ewaybill_enabled":true,"is_active":false}"""), EwayBillSettings::class.java)
        val second = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java)
            .setup(Bundle().apply { putSerializable("ewayBillSettings", notConnected) }).get()
        assertEquals(View.GONE, second.findViewById<View>(R.id.configured_ewaybill_cardview)!!.visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.configure_ewaybill_cardview)!!.visibility)

        // Enabled is false while the account is active. Both cards should hide, so the enabled
        // flag decides before the account state does.
        val disabled = Gson().fromJson(serverHas("""{"is_ewaybill_enabled":false,"is_active":true}"""), EwayBillSettings::class.java)
        val third = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java)
            .setup(Bundle().apply { putSerializable("ewayBillSettings", disabled) }).get()
        assertEquals(View.GONE, third.findViewById<View>(R.id.configured_ewaybill_cardview)!!.visibility)
        assertEquals(View.GONE, third.findViewById<View>(R.id.configure_ewaybill_cardview)!!.visibility)
        assertTrue(third.findViewById<TextView>(R.id.eway_bill_status_tv)!!.text.toString().endsWith("disabled"))
    }

    @Test
    fun showingTheRestoredSettingsLeavesTheServersSettingAlone() {
        // Turned off on the server since the screen saved its copy, in which they are on.
        serverHas("""{"is_ewaybill_enabled":false}""")
        // This copy is only restored on screen and never written to the server, so the two
        // disagree.
        val saved = Gson().fromJson("""{"is_ewaybill_enabled":true,"is_active":true,"ewaybill_username":"gst_user"}""", EwayBillSettings::class.java)
        val activity = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java).also { opened += it }
            .setup(Bundle().apply { putSerializable("ewayBillSettings", saved) }).get()
        // Each call reads the server again, so the loop below sees any switch request as soon as
        // it lands.
        val enabledOnServer = { JSONObject(URL(server.baseUrl() + "settings/ewaybills").readText()).getJSONObject("settings").getBoolean("is_ewaybill_enabled") }
        // Nothing was touched, so no switch request may come; a few seconds give one the time to arrive.
        val end = System.currentTimeMillis() + 3_000
        // The loop ends early if a request turns the setting on; otherwise it gives up after 3 s.
        // The assertion that follows tells the two outcomes apart.
        while (!enabledOnServer() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The switch shows the restored copy even though the server says otherwise.
        assertTrue(activity.findViewById<SwitchCompat>(R.id.eway_bill_switch_compat)!!.isChecked)
        assertFalse(enabledOnServer())
    }

    @Test
    fun anAccountConnectedFromConnectNowIsShownAndEwayBillsStayOn() {
        val notConnected = Gson().fromJson(serverHas("""{"is_ewaybill_enabled":true,"is_active":false,"tax_reg_no":"29ABCDE1234F1Z5"}"""), EwayBillSettings::class.java)
        val activity = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java).also { opened.add(it) }
            .setup(Bundle().apply { putSerializable("ewayBillSettings", notConnected) }).get()
        activity.findViewById<View>(R.id.connect_now_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The connect button opens the sign-in sheet under this tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("ewayBillRegisterFragment") as EwayBillRegisterFragment
        // The binding is read with safe calls because it stays null until the sheet's view has
        // been created.
        idleUntil { sheet.binding?.rootScrollView?.visibility == View.VISIBLE }
        assertEquals("29ABCDE1234F1Z5", sheet.binding!!.gstinEt.text.toString())
        sheet.binding!!.usernameEdt.setText("gstuser")
        sheet.binding!!.passwordEdt.setText("secret")
        sheet.binding!!.saveButton.performClick()
        // The page answers each encryption with an alert; the WebView runs no script here, so its answers are given.
        val page = shadowOf(sheet.binding!!.webView).webChromeClient
        // A new result is built for each alert, giving the sheet a distinct result to confirm for
        // each answer.
        page.onJsAlert(sheet.binding!!.webView, "", encryptedOnThePage(sheet, "gstuser") + "identifireuser_name", android.webkit.JsResult(android.webkit.JsResult.ResultReceiver { }))
        page.onJsAlert(sheet.binding!!.webView, "", encryptedOnThePage(sheet, "secret") + "identifirepassword", android.webkit.JsResult(android.webkit.JsResult.ResultReceiver { }))
        // Showing the connected card means the sheet's save has reached the settings screen.
        idleUntil { activity.findViewById<View>(R.id.configured_ewaybill_cardview)!!.visibility == View.VISIBLE }
        // The account is shown by the user name typed, not as it was sent encrypted.
        assertEquals("gstuser", activity.findViewById<TextView>(R.id.configured_user_name_tv)!!.text.toString())
        assertTrue(JSONObject(URL(server.baseUrl() + "settings/ewaybills").readText()).getJSONObject("settings").getBoolean("is_ewaybill_enabled"))
    }

    @Test
    fun aFailedSwitchShowsTheErrorAndPutsTheSwitchBack() {
        // This copy is not put on the server, so only the switch's request could change anything
        // there.
        val disabled = Gson().fromJson("""{"is_ewaybill_enabled":false}""", EwayBillSettings::class.java)
        val activity = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java).also { opened += it }
            .setup(Bundle().apply { putSerializable("ewayBillSettings", disabled) }).get()
        // Startup work finishes while the server is still up. Stopping it afterwards makes only
        // the switch's request fail.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()

        val switch = activity.findViewById<SwitchCompat>(R.id.eway_bill_switch_compat)!!
        // Setting isChecked fires the switch's change listener as a tap would.
        switch.isChecked = true
        // The error arrives as an AlertDialog once the failed request is handled; one more idle
        // lets it finish showing.
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The lost connection is told in the app's own words, not as the exception.
        assertEquals(activity.getString(R.string.zohoinvoice_android_common_networkProblem),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The switch is put back to its previous state, so it does not claim a setting the server
        // never took.
        assertFalse(switch.isChecked)
    }

    @Test
    fun turningTheSwitchOnEnablesEwayBillsOnTheServerAndOffersTheirTabThenOffDisablesThem() {
        // No saved bundle is given, so the screen has to fetch its settings from the server before
        // showing them.
        val activity = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java).also { opened += it }.setup().get()
        // The spinner gives way to the details only when the settings request (16) succeeds.
        idleUntil { activity.findViewById<View>(R.id.scrllview_detail)!!.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_spinner)!!.visibility)
        val switch = activity.findViewById<SwitchCompat>(R.id.eway_bill_switch_compat)!!
        assertFalse(switch.isChecked)

        switch.isChecked = true
        // Mode 0 is private mode; the screen records here whether the e-way bill tab may be shown.
        val prefs = activity.getSharedPreferences("ServicePrefs", 0)
        // The default of false keeps the wait going until the screen has written true. The wait
        // further down uses a default of true so it ends only once false is written.
        idleUntil { prefs.getBoolean("can_show_ewaybill_tab", false) }
        assertTrue(prefs.getBoolean("can_show_ewaybill_tab", false))
        assertTrue(JSONObject(URL(server.baseUrl() + "settings/ewaybills").readText()).getJSONObject("settings").getBoolean("is_ewaybill_enabled"))
        assertEquals("e-Way Bills are enabled", activity.findViewById<TextView>(R.id.eway_bill_status_tv)!!.text.toString())
        assertTrue(switch.isChecked)

        // Turned off again, the server disables them and their tab is no longer offered.
        switch.isChecked = false
        idleUntil { !prefs.getBoolean("can_show_ewaybill_tab", true) }
        assertFalse(JSONObject(URL(server.baseUrl() + "settings/ewaybills").readText()).getJSONObject("settings").getBoolean("is_ewaybill_enabled"))
        assertEquals("e-Way Bills are disabled", activity.findViewById<TextView>(R.id.eway_bill_status_tv)!!.text.toString())
    }

    @Test
    fun disconnectingTheAccountTurnsEwayBillsOffOnTheServer() {
        val connected = Gson().fromJson(
            serverHas("""{"is_ewaybill_enabled":true,"is_active":true,"ewaybill_username":"gst_user"}"""),
            EwayBillSettings::class.java
        )
        val activity = Robolectric.buildActivity(EwayBillsSettingsActivity::class.java).also { opened += it }
            .setup(Bundle().apply { putSerializable("ewayBillSettings", connected) }).get()
        shadowOf(Looper.getMainLooper()).idle()

        // Disconnecting asks for confirmation first; the positive button confirms it.
        activity.findViewById<View>(R.id.disconnect_now_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val status = activity.findViewById<TextView>(R.id.eway_bill_status_tv)!!
        // The status text changes only after the server answers, so it marks the end of the
        // disconnect.
        idleUntil { status.text.toString() == "e-Way Bills are disabled" }
        assertEquals("e-Way Bills are disabled", status.text.toString())
        assertFalse(JSONObject(URL(server.baseUrl() + "settings/ewaybills").readText()).getJSONObject("settings").getBoolean("is_ewaybill_enabled"))
        assertFalse(activity.findViewById<SwitchCompat>(R.id.eway_bill_switch_compat)!!.isChecked)
    }
}
