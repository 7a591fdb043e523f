/*
 * Opens the estimate and invoice settings screens under Robolectric against a ReplacementServer,
 * and checks what they load and what they save back. Test data is written straight to the server
 * with put and read back with stored. The screens' requests run through ZInvoiceService, which
 * Robolectric does not start by itself. serve therefore runs each service intent the app queued
 * and idles the main looper until a condition holds, failing after 30 seconds. save taps the
 * toolbar action and serves until the activity finishes. Every activity built is kept in opened so
 * stop can destroy it before the server goes.
 */
package app.invoicesettings

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import app.qrcode.ConfigureQrBottomSheet
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.service.ZInvoiceService
import com.zoho.invoice.ui.CustomFieldSettingsFragment
import com.zoho.invoice.ui.preferences.EstimatePreferencesActivity
import com.zoho.invoice.ui.preferences.InvoicePreferencesActivity
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.views.RobotoMediumDisablePreference
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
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
import org.robolectric.android.controller.ActivityController
import server.ReplacementServer

/** A module's transaction settings load from the server through the settings service and save back to it. */
@RunWith(RobolectricTestRunner::class)
class InvoiceSettingsFragmentTest {
    private lateinit var server: ReplacementServer
    /**
     * Holds the controller of each activity a test builds, so stop can destroy them all after the
     * test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        opened.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Sends the JSON form-encoded as a JSONString field, the same way the other tests post to the
     * server. The method defaults to PUT and is also used for POST and DELETE. The 200 assertion
     * makes a failed setup stop the test here rather than later.
     */
    private fun put(path: String, json: String, method: String = "PUT") {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    /**
     * Reads path with a GET and returns the object under key; for example,
     * stored("settings/estimates", "estimate_settings") gives the saved estimate settings.
     */
    private fun stored(path: String, key: String) = JSONObject(URL(server.baseUrl() + path).readText()).getJSONObject(key)

    /** Runs the settings service for each request the screen starts, until [done]. */
    private fun serve(done: () -> Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("InvoiceSettingsFragmentTest.serve: timed out waiting, still !done()")
            // nextStartedService takes one queued intent, and building the service with it runs
            // onCreate and onStartCommand once. Only one intent is handled per pass, so a screen's
            // several requests are served over several passes.
            shadowOf(app).nextStartedService?.let { Robolectric.buildService(ZInvoiceService::class.java, it).create().startCommand(0, 1) }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets network work on other threads finish between passes instead of
            // spinning.
            Thread.sleep(10)
        }
    }

    private fun save(screen: FragmentActivity) {
        // Fires the toolbar menu item with id 0, which these tests use as the screen's save
        // action.
        screen.findViewById<Toolbar>(R.id.preference_toolbar).menu.performIdentifierAction(0, 0)
        // The activity finishing is taken as the sign that every save request has been served.
        serve { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    /**
     * Both settings screens host the same fragment class in preference_fragment_container.
     */
    private fun fragment(screen: FragmentActivity) =
        screen.supportFragmentManager.findFragmentById(R.id.preference_fragment_container) as CustomFieldSettingsFragment

    @Test
    fun theEstimateSettingsShowTheServersNotesAndSaveTheAutoConversion() {
        // The estimate settings are seeded before the screen opens, so its first load brings them
        // in.
        put("settings/estimates", """{"notes":"Valid for 30 days","prefix_string":"EST-","convert_to_invoice":false}""")
        val screen = Robolectric.buildActivity(EstimatePreferencesActivity::class.java).setup().also { opened += it }.get()
        val settings = fragment(screen)
        // The notes summary showing the server's text marks the load as having reached the screen.
        serve { settings.findPreference<EditTextPreference>("notes")?.summary == "Valid for 30 days" }
        assertEquals("EST-", settings.findPreference<EditTextPreference>("prefix")!!.summary)
        // The invoices' own rows, which this screen neither fills nor saves, are taken off it.
        listOf("edit_open_inv", "discount_before_tax", "attach_expense", "invoice_upi_qr_code").forEach {
            // The key is passed as the assertion message, so a failure names the row still
            // present.
            assertNull(it, settings.findPreference<Preference>(it))
        }

        // Only the auto-conversion box is changed, so the save must carry convert_to_invoice as
        // true.
        settings.findPreference<CheckBoxPreference>("est_auto_convert")!!.isChecked = true
        save(screen)
        assertTrue(stored("settings/estimates", "estimate_settings").getBoolean("convert_to_invoice"))
    }

    @Test
    fun theInvoiceSettingsSaveDiscountBeforeTaxOnlyForATransactionLevelDiscount() {
        // The discount is the organisation's: its type is picked in the general preferences, which keep the before-tax choice too.
        put("settings/preferences", """{"discount_type":"entity_level","is_discount_before_tax":false}""")
        put("settings/invoices", """{"terms":"Net 15"}""")
        val screen = Robolectric.buildActivity(InvoicePreferencesActivity::class.java).setup().also { opened += it }.get()
        val settings = fragment(screen)
        serve { settings.findPreference<EditTextPreference>("terms")?.summary == "Net 15" }
        // Outside India the UPI QR row goes, and the estimates' auto-conversion is not an invoice setting.
        assertNull(settings.findPreference<Preference>("est_auto_convert"))
        assertNull(settings.findPreference<Preference>("invoice_upi_qr_code"))
        val discountBeforeTax = settings.findPreference<CheckBoxPreference>("discount_before_tax")!!
        assertTrue(discountBeforeTax.isEnabled)

        discountBeforeTax.isChecked = true
        save(screen)
        assertTrue(stored("settings/invoices", "invoice_settings").getBoolean("is_discount_before_tax"))
        assertTrue(stored("settings/preferences", "preferences").getBoolean("is_discount_before_tax"))
    }

    @Test
    fun theInvoiceSettingsListTheServersOldStyleCustomFieldsWithANewFieldRow() {
        // Custom field rows are listed only with custom fields allowed and the new custom fields
        // turned off, so both flags are committed first.
        AppUtil.getPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("is_customfield_allowed", true).putBoolean("is_new_custom_fields_enabled", false).commit()
        put("settings/invoices", """{"terms":"Net 30"}""")
        // A field the server holds, made elsewhere (on another device, or before this one signed in); an estimates' field is not listed.
        put("settings/customfields", """{"label":"PO reference","data_type":"string","entity":"invoice"}""", "POST")
        put("settings/customfields", """{"label":"Validity","data_type":"string","entity":"estimate"}""", "POST")
        val screen = Robolectric.buildActivity(InvoicePreferencesActivity::class.java).setup().also { opened += it }.get()
        val settings = fragment(screen)
        serve { settings.findPreference<EditTextPreference>("terms")?.summary == "Net 30" }
        // The rows go into the custom_fields group, which ends with the row that adds a field; the screen can still save.
        val fields = settings.findPreference<PreferenceCategory>("custom_fields")!!
        // Only the invoice-entity field is listed, followed by the add-field row; the estimate's
        // field is left out.
        assertEquals(listOf("PO reference", screen.getString(R.string.zb_cf_new)), (0 until fields.preferenceCount).map { fields.getPreference(it).title.toString() })
        assertTrue((fields.getPreference(0) as RobotoMediumDisablePreference).isActive)
        // Exactly one toolbar item, the save action, is expected to remain.
        assertEquals(1, screen.findViewById<Toolbar>(R.id.preference_toolbar).menu.size())
    }

    @Test
    fun aCustomFieldDeletedElsewhereAfterTheInvoiceSettingsWereSavedLeavesTheirList() {
        AppUtil.getPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("is_customfield_allowed", true).putBoolean("is_new_custom_fields_enabled", false).commit()
        put("settings/invoices", """{"terms":"Net 30"}""")
        put("settings/customfields", """{"label":"PO reference","data_type":"string","entity":"invoice"}""", "POST")
        // The server lists the invoice's field in the invoice settings' custom_field array, which
        // is where its id comes from for the later delete.
        val id = stored("settings/invoices", "invoice_settings").getJSONArray("custom_field").getJSONObject(0).getString("customfield_id")
        // Each call builds a fresh screen and waits for its first load, so the second call shows
        // the server's state after the delete.
        fun open(): CustomFieldSettingsFragment {
            val screen = Robolectric.buildActivity(InvoicePreferencesActivity::class.java).setup().also { opened += it }.get()
            return fragment(screen).also { settings -> serve { settings.findPreference<EditTextPreference>("terms")?.summary == "Net 30" } }
        }
        // The save sends the listed fields with the settings; the field is then deleted on another device, and the settings opened again.
        save(open().requireActivity())
        put("settings/customfields/$id", "{}", "DELETE")
        val settings = open()
        val fields = settings.findPreference<PreferenceCategory>("custom_fields")!!
        // Only the add-field row remains, so the reopened list follows the server rather than the
        // fields the earlier save sent.
        assertEquals(listOf(settings.getString(R.string.zb_cf_new)), (0 until fields.preferenceCount).map { fields.getPreference(it).title.toString() })
    }

    @Test
    fun anIndianOrganisationsQrSetUpReopensWithTheUpiIdLastSaved() {
        // With org_version set to india, the QR row is kept; the previous test shows it removed
        // otherwise.
        AppUtil.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("org_version", "india").commit()
        put("settings/qrcode", """{"is_qr_enabled":true,"qr_source":"upi_id","qr_value":"shop@upi"}""")
        val screen = Robolectric.buildActivity(InvoicePreferencesActivity::class.java).setup().also { opened += it }.get()
        // The cast gives access to qrCodeDetails, the QR settings the screen has loaded.
        val settings = fragment(screen) as InvoiceSettingsFragment2
        // Clicking the row and idling adds the sheet to the fragment's child manager under the
        // configure_qr tag.
        fun openQrSetUp(): ConfigureQrBottomSheet {
            settings.findPreference<Preference>("invoice_upi_qr_code")!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return settings.childFragmentManager.findFragmentByTag("configure_qr") as ConfigureQrBottomSheet
        }
        // The sheet is opened only after the QR details have loaded, so it can be filled with the
        // stored id.
        serve { settings.qrCodeDetails?.qrValue == "shop@upi" }
        val sheet = openQrSetUp()
        assertEquals("shop@upi", sheet.binding!!.upiId.text.toString())

        sheet.binding!!.upiId.setText("plant@upi")
        sheet.binding!!.save.performClick()
        // The sheet tells the screen, which asks for the QR details again.
        serve { settings.qrCodeDetails?.qrValue == "plant@upi" }
        // A new sheet opened after the reload shows the new id, so the sheet reads the refreshed
        // details.
        assertEquals("plant@upi", openQrSetUp().binding!!.upiId.text.toString())
    }
}
