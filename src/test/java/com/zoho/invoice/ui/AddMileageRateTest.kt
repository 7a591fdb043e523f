/*
 * Tests the mileage rate screen for saving a new rate, deleting a listed rate, handling a delete
 * the server refuses, and requiring a date beside the default rate. Rates are seeded on the device
 * through CommonPersistHelper and, when deleting, also on the replacement server, whose address
 * the API client reads from a system property set per test. Screens are opened directly or from
 * the intent that the expense preferences list launches when a rate preference is clicked.
 * Outcomes are read from the local mileage rates table through storedRates, from dialogs via
 * ShadowDialog, and from the server's list over HTTP. Every controller added to opened is paused,
 * stopped and destroyed in tearDown before the server stops and the property is cleared.
 */
package com.zoho.invoice.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.model.expense.MileageRate
import com.zoho.invoice.provider.ManufacturingContract
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class AddMileageRateTest {
    /**
     * Reads the rate column of every stored mileage row, with no filter, in cursor order.
     * moveToNext returning false ends the sequence, so an empty table gives an empty list.
     */
    private fun storedRates(activity: AddMileageRate): List<String> =
        activity.contentResolver.query(ManufacturingContract.MileageRates.CONTENT_URI, arrayOf("rate"), null, null, null)!!.use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }

    /**
     * JUnit makes a new instance for each test, so each test gets its own started server.
     */
    private val server = ReplacementServer().start()
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun tearDown() {
        // Each controller is taken down in lifecycle order before the server stops.
        opened.forEach { it.pause().stop().destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun aNewRateIsStoredOnSaveButABlankOneIsNot() {
        // An empty intent carries no rate, so the screen opens in add mode.
        val activity = Robolectric.buildActivity(AddMileageRate::class.java, Intent()).setup().get()
        val rate = activity.findViewById<EditText>(R.id.rate)!!
        // Save (menu item 0) with no rate asks for one and stays.
        shadowOf(activity).clickMenuItem(0)
        assertEquals(activity.getString(R.string.enter_mileage_rate), rate.error)
        assertFalse(activity.isFinishing)
        assertTrue(storedRates(activity).isEmpty())

        rate.setText("0.58")
        shadowOf(activity).clickMenuItem(0)
        // A filled rate closes the screen right after the click, without a looper wait, and the
        // row can be read at once.
        assertTrue(activity.isFinishing)
        assertEquals(listOf("0.58"), storedRates(activity))
    }

    @Test
    fun aListedRateDeletedOnItsScreenLeavesTheServerAndTheDevice() {
        // The base URL is set here, not in a shared setup, because only the tests that talk to the
        // server need it.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        val post = URL(server.baseUrl() + "settings/mileagerates").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("mileage_rate=0.58&effective_date=2026-01-01".toByteArray()) }
        // The id comes from the server's "mileagerate" reply, so the device copy below refers to
        // the same record the delete must remove.
        val id = JSONObject(post.inputStream.bufferedReader().readText()).getJSONObject("mileagerate").getString("mileagerate_id")
        val stored = MileageRate().apply {
            mileage_rate_id = id; mileage_rate = "0.58"; effective_date = "2026-01-01"; effective_date_formatted = "01/01/2026"
        }
        // The rate is stored under FinanceUtil.getCompanyId(), the company the preferences list is
        // expected to read.
        CommonPersistHelper.insertMileageRates(arrayListOf(stored), RuntimeEnvironment.getApplication().contentResolver, FinanceUtil.getCompanyId())
        val list = Robolectric.buildActivity(ExpensePreferencesActivity::class.java).also { opened.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The test relies on the preference keyed "0" being the seeded rate, and clicking it makes
        // the list start the edit screen.
        list.supportFragmentManager.fragments.filterIsInstance<ExpensePreferencesFragment>().single()
            .findPreference<Preference>("0")!!.performClick()

        val controller = Robolectric.buildActivity(AddMileageRate::class.java, shadowOf(list).nextStartedActivity).also { opened.add(it) }
        val activity = controller.setup().get()
        // Menu item 1 is delete, and it asks for confirmation before anything is sent.
        shadowOf(activity).clickMenuItem(1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val end = System.currentTimeMillis() + 30_000
        // The delete waits on the server, so the test polls the looper until the screen finishes,
        // for up to 30 seconds.
        while (!activity.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("AddMileageRateTest.aListedRateDeletedOnItsScreenLeavesTheServerAndTheDevice: timed out waiting, still !activity.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(activity.isFinishing)
        assertTrue(storedRates(activity).isEmpty())
        // After the delete, the server's list must be empty and no device row may remain.
        assertEquals(0, JSONObject(URL(server.baseUrl() + "settings/mileagerates").readText()).getJSONArray("mileagerates").length())
    }

    @Test
    fun aDeleteTheServerRefusesShowsItsMessageAndKeepsTheScreenAndTheRate() {
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // Id "777" is stored only on the device and never posted, so the server has no such record
        // and refuses the delete.
        val stored = MileageRate().apply {
            mileage_rate_id = "777"; mileage_rate = "0.58"; effective_date = "2026-01-01"; effective_date_formatted = "01/01/2026"
        }
        CommonPersistHelper.insertMileageRates(arrayListOf(stored), RuntimeEnvironment.getApplication().contentResolver, FinanceUtil.getCompanyId())
        val activity = Robolectric.buildActivity(AddMileageRate::class.java, Intent().putExtra("mileagerate", stored)).also { opened.add(it) }.setup().get()
        shadowOf(activity).clickMenuItem(1)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val end = System.currentTimeMillis() + 30_000
        // The test waits until a newer dialog replaces the confirmation. That new dialog is the
        // refusal.
        while (ShadowDialog.getLatestDialog() === confirm) {
            if (System.currentTimeMillis() > end) throw AssertionError("AddMileageRateTest: timed out waiting for the refusal's dialog")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("The record 777 does not exist.",
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertFalse(activity.isFinishing)
        // After the refusal, the progress bar must be hidden again, the screen must stay open and
        // the local rate must be kept.
        assertEquals(android.view.View.GONE, activity.progressBar!!.visibility)
        assertEquals(listOf("0.58"), storedRates(activity))
    }

    @Test
    fun aNewRateBesideTheDefaultOneNeedsItsDate() {
        // This rate has an id and no date. The test treats it as the default rate, which makes any
        // new rate need its own effective date.
        val default = MileageRate().apply { mileage_rate_id = "1"; mileage_rate = "0.50" }
        CommonPersistHelper.insertMileageRates(arrayListOf(default), RuntimeEnvironment.getApplication().contentResolver, FinanceUtil.getCompanyId())
        val list = Robolectric.buildActivity(ExpensePreferencesActivity::class.java).also { opened.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The parent category of preference "0" is found, and its last entry is clicked as the way
        // to add a rate.
        list.supportFragmentManager.fragments.filterIsInstance<ExpensePreferencesFragment>().single()
            .preferenceScreen.findPreference<Preference>("0")!!.parent!!.let { it.getPreference(it.preferenceCount - 1) }.performClick()

        val activity = Robolectric.buildActivity(AddMileageRate::class.java, shadowOf(list).nextStartedActivity).also { opened.add(it) }.setup().get()
        activity.findViewById<EditText>(R.id.rate)!!.setText("0.58")
        shadowOf(activity).clickMenuItem(0)
        // Saving without a date shows date_empty_error in a dialog and keeps the screen open.
        assertEquals(activity.getString(R.string.date_empty_error),
            ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertFalse(activity.isFinishing)
        // The date picked on the date field is the rate's effective date.
        activity.findViewById<android.view.View>(R.id.date)!!.performClick()
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply { updateDate(2026, 2, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling applies the date the picker sets before saving again.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).clickMenuItem(0)
        assertTrue(activity.isFinishing)
        activity.contentResolver.query(ManufacturingContract.MileageRates.CONTENT_URI, arrayOf("date", "date_formatted"), "rate=?", arrayOf("0.58"), null)!!.use {
            assertTrue(it.moveToFirst())
            // updateDate counts months from zero, so month 2 is March. The rate is stored as
            // "2026-03-05" and shown as "03/05/2026".
            assertEquals("2026-03-05" to "03/05/2026", it.getString(0) to it.getString(1))
        }
    }
}
