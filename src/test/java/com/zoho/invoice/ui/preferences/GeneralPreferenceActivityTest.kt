/*
 * Tests the general settings hub's rows. Each row test builds the hub and clicks a row, then
 * checks the class of the started intent. It then builds that screen from the intent and checks
 * its toolbar title and the fragment in preference_fragment_container. ServicePrefs values written
 * before the hub is built set up the organisation the hub reads. The e-invoicing tests start their
 * own replacement server inside try/finally. They check that switching e-invoicing off asks first,
 * that cancelling restores the switch and that confirming clears the stored flag. Each built
 * controller goes into screens for teardown to destroy.
 */
package com.zoho.invoice.ui.preferences

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zoho.invoice.clientapi.core.ZIApiController
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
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
import org.junit.After
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class GeneralPreferenceActivityTest {
    /**
     * Controllers built in a test, destroyed in teardown even when an assertion fails.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun destroyScreens() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
    }

    @Test
    fun theItemsRowOfATaxRegisteredIndianOrganisationOpensTheItemSettings() {
        // An Indian, tax-registered organisation, for which the test expects the items row to be
        // visible.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_version", "india").putBoolean("is_tax_registered", true).commit()

        val hub = Robolectric.buildActivity(GeneralPreferenceActivity::class.java).setup().also { screens += it }.get()
        val itemRow = hub.findViewById<View>(R.id.item)
        assertEquals(View.VISIBLE, itemRow.visibility)
        itemRow.performClick()

        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(ItemPreferencePagerActivity::class.java.name, opened.component!!.className)
        val settings = Robolectric.buildActivity(ItemPreferencePagerActivity::class.java, opened).setup().also { screens += it }.get()
        // Idling lets the settings screen finish its start-up work; it must not finish itself for
        // this organisation.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(settings.isFinishing)
        assertEquals(settings.getString(R.string.c_pref_items), settings.findViewById<TextView>(R.id.label).text.toString())
        assertTrue(settings.supportFragmentManager.findFragmentById(R.id.preference_fragment_container) is ModuleSettingsFragment)
    }

    @Test
    fun theInvoiceRowOpensTheInvoiceSettingsHost() {
        val hub = Robolectric.buildActivity(GeneralPreferenceActivity::class.java).setup().also { screens += it }.get()
        hub.findViewById<View>(R.id.invoice).performClick()

        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(InvoicePreferencesActivity::class.java.name, opened.component!!.className)
        val host = Robolectric.buildActivity(InvoicePreferencesActivity::class.java, opened).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(host.getString(R.string.invoice_settings), host.findViewById<TextView>(R.id.label).text.toString())
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.preference_fragment_container) is app.invoicesettings.InvoiceSettingsFragment2)
    }

    @Test
    fun theCreditNoteAndBillsRowsOpenTheirSettings() {
        // Each triple is a row id, the activity that row should start, and the title resource
        // expected on that activity's toolbar.
        for ((row, screen, title) in listOf(Triple(R.id.credit_note, CreditNotePreferencesActivity::class.java, R.string.zb_creditnotes_entity_name),
            Triple(R.id.bills, BillPreferencesActivity::class.java, R.string.bills_title))) {
            // A fresh hub for each row, so each click's recorded intent is read from its own
            // screen.
            val hub = Robolectric.buildActivity(GeneralPreferenceActivity::class.java).setup().also { screens += it }.get()
            hub.findViewById<View>(row).performClick()

            val opened = shadowOf(hub).nextStartedActivity
            assertEquals(screen.name, opened.component!!.className)
            val settings = Robolectric.buildActivity(screen, opened).setup().also { screens += it }.get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(settings.getString(title), settings.findViewById<TextView>(R.id.label).text.toString())
            assertTrue(settings.supportFragmentManager.findFragmentById(R.id.preference_fragment_container) is ModuleSettingsFragment)
        }
    }

    @Test
    fun turningEInvoicingOffAsksFirstAndCancellingKeepsItOn() {
        // This server exists only for this test and is stopped in finally, so a failed assertion
        // still releases it.
        val server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_version", "saudiarabia").putBoolean("is_tax_registered", true)
            .putBoolean("is_ksa_einvoice_enabled", true).commit()
        try {
            val hub = Robolectric.buildActivity(GeneralPreferenceActivity::class.java).setup().also { screens += it }.get()
            val switch = hub.findViewById<CompoundButton>(R.id.einvoice_switch_label)
            assertTrue(switch.isChecked)

            // Setting isChecked fires the switch's listener. The confirmation dialog is read
            // straight after, with no idling, so it must be shown at once.
            switch.isChecked = false
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            // Cancel, then idle, and the switch must be checked again.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(switch.isChecked)
        } finally {
            server.stop()
            System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun confirmingEInvoicingOffStoresItOff() {
        val server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        prefs.edit().putString("org_version", "saudiarabia").putBoolean("is_tax_registered", true)
            .putBoolean("is_ksa_einvoice_enabled", true).commit()
        try {
            val hub = Robolectric.buildActivity(GeneralPreferenceActivity::class.java).setup().also { screens += it }.get()
            // Turning the switch off raises the same confirmation dialog; this time the positive
            // button confirms.
            hub.findViewById<CompoundButton>(R.id.einvoice_switch_label).isChecked = false
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // getBoolean defaults to true, so a missing key counts as still on and only a stored
            // false ends the wait.
            com.zoho.modules.settings.waitForLooper { !prefs.getBoolean("is_ksa_einvoice_enabled", true) }
            assertFalse(prefs.getBoolean("is_ksa_einvoice_enabled", true))
        } finally {
            server.stop()
            System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        }
    }
}
