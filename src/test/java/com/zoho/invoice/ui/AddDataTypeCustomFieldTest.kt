/*
 * Exercises the custom field form against a local replacement API server, through add, date
 * default, unchanged edit, delete and leave-without-saving paths. Before each test, the server is
 * started, the API base URL property is pointed at it and the organisation id is set to "7". Every
 * local query later filters on that id. Each test drives the activity, polls the main looper until
 * the screen finishes, and then checks both sides. It reads the server's state back with plain
 * HTTP and the device's stored fields through the content provider. Every activity controller is
 * kept so that @After can destroy it before the server stops.
 */
package com.zoho.invoice.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.provider.ManufacturingContract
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
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

/** A new custom field of a module is saved on the server and stored for the module's field list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestAppDelegate::class)
class AddDataTypeCustomFieldTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // The API client reads its base URL from this system property, so calls from the form go
        // to the replacement server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // org_id "7" becomes the companyID that the stored rows carry and that the queries below
        // filter on.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            .edit().putString("org_id", "7").commit()
    }

    /**
     * The server is stopped after the screens are destroyed, and the property is cleared, so a
     * later test does not reach a stopped server.
     */
    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun savedFieldIsStoredUnderItsModuleAndTheListIsToldToReload() {
        // entity_constant 4 is what the stored row's entity column holds, as the query by entity
        // "4" below shows. The entity name "invoice" does not appear there.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDataTypeCustomField::class.java)
            .putExtra("entity", "invoice").putExtra("entity_constant", 4)
        val activity = Robolectric.buildActivity(AddDataTypeCustomField::class.java, intent).setup().also { screens += it }.get()

        activity.requireViewById<EditText>(R.id.label_value).setText("Batch number")
        // The test relies on the spinner's fifth entry being the number type, which is saved as
        // data_type "number".
        activity.requireViewById<Spinner>(R.id.data_type_spinner).setSelection(4)
        // Picking the encrypt-and-store option is expected to be saved as pii_type
        // "sensitive_encrypted".
        activity.requireViewById<RadioGroup>(R.id.pii_group).check(R.id.pii_encrypt_store)
        // Only the chosen option's explanation shows.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.pii_encrypt_store_label).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.not_pii_label).visibility)

        // Menu item id 0 is treated as save. The save goes through the server, so the screen
        // finishes later rather than during this call.
        activity.onOptionsItemSelected(RoboMenuItem(0))
        // The test polls for up to 30 seconds. Each pass runs queued main-thread work and sleeps
        // 10 ms, and the test fails with its own name if the screen never finishes.
        val end = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("AddDataTypeCustomFieldTest.savedFieldIsStoredUnderItsModuleAndTheListIsToldToReload: timed out waiting, still !activity.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        activity.contentResolver.query(
            ManufacturingContract.DatatypeCustomFields.CONTENT_URI, null, "companyID=? AND entity=?", arrayOf("7", "4"), null,
        )!!.use {
            // Exactly one row must exist for company 7 and entity 4, so a save that stored the
            // field twice fails here.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Batch number", it.getString(it.getColumnIndexOrThrow("label")))
            assertEquals("number", it.getString(it.getColumnIndexOrThrow("data_type")))
            assertEquals("sensitive_encrypted", it.getString(it.getColumnIndexOrThrow("pii_type")))
        }
    }

    /** A date field's default, picked on the calendar and shown as the organisation writes dates, is sent as the API's date. */
    @Test
    fun aDateFieldsDefaultIsSentAsTheApisDate() {
        // The organisation's date format is set to dd.MM.yyyy, so the shown default uses it while
        // the request must still use the API's yyyy-MM-dd.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("date_format", "dd.MM.yyyy").commit()
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDataTypeCustomField::class.java).putExtra("entity", "projects").putExtra("entity_constant", 4)
        val activity = Robolectric.buildActivity(AddDataTypeCustomField::class.java, intent).setup().also { screens += it }.get()
        activity.requireViewById<EditText>(R.id.label_value).setText("Audit due")
        activity.requireViewById<Spinner>(R.id.data_type_spinner).setSelection(8)
        // The month passed to onDateSet counts from zero, so 11 is December. The field then shows
        // 18.12.2026, and 2026-12-18 is sent.
        activity.dateSetListener.onDateSet(null, 2026, 11, 18)
        assertEquals("18.12.2026", activity.dateValueText!!.text.toString())

        activity.onOptionsItemSelected(RoboMenuItem(0))
        val end = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("AddDataTypeCustomFieldTest.aDateFieldsDefaultIsSentAsTheApisDate: timed out waiting, still !activity.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A plain GET on the replacement server returns the fields it holds, and the new field is
        // expected to be the first one.
        val stored = org.json.JSONObject(java.net.URL(server.baseUrl() + "settings/customfields").readText()).getJSONArray("customfields").getJSONObject(0)
        assertEquals("2026-12-18", stored.getString("default_value"))
    }

    /** An inactive field opened from its module's list and saved unchanged keeps its values on the server and stays inactive in the list. */
    @Test
    fun anInactiveFieldSavedUnchangedKeepsItsValuesAndStaysInactive() {
        // The field is first created on the server so that it has a real id, which the local row
        // and the later update use.
        val id = storedOnTheServer("label=Grade&data_type=number&entity=item&default_value=7&is_mandatory=true&pii_type=sensitive")
        val app = RuntimeEnvironment.getApplication()
        // The local copy uses entity "1" and is_active "0". This is the row the item settings list
        // is expected to show, as an inactive field.
        app.contentResolver.insert(ManufacturingContract.DatatypeCustomFields.CONTENT_URI, android.content.ContentValues().apply {
            put("companyID", "7"); put("entity", "1"); put("customfield_id", id); put("label", "Grade"); put("data_type", "number")
            put("default_value", "7"); put("is_mandatory", true); put("pii_type", "sensitive"); put("is_active", "0")
        })
        val list = Robolectric.buildActivity(com.zoho.invoice.ui.preferences.ItemPreferencePagerActivity::class.java).setup().also { screens += it }.get()
        // Idling lets the preference fragment load its custom fields before the category is read.
        shadowOf(Looper.getMainLooper()).idle()
        val fields = (list.supportFragmentManager.findFragmentById(R.id.preference_fragment_container) as CustomFieldSettingsFragment)
            .findPreference<androidx.preference.PreferenceCategory>("custom_fields")!!
        // Clicking the first listed field makes the list start the form. The form is then built
        // from that exact intent, so it gets only what the list passes.
        fields.getPreference(0).performClick()
        val activity = Robolectric.buildActivity(AddDataTypeCustomField::class.java, shadowOf(list).nextStartedActivity).setup().also { screens += it }.get()

        activity.onOptionsItemSelected(RoboMenuItem(0))
        val end = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("AddDataTypeCustomFieldTest.anInactiveFieldSavedUnchangedKeepsItsValuesAndStaysInactive: timed out waiting, still !activity.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val stored = org.json.JSONObject(java.net.URL(server.baseUrl() + "settings/customfields").readText()).getJSONArray("customfields")
        // The server still holds one field, so the unchanged save updated the record instead of
        // creating a second one.
        assertEquals(1, stored.length())
        val sent = stored.getJSONObject(0)
        // getString turns the stored boolean into "true", so all six values compare as strings in
        // one list.
        assertEquals(listOf("Grade", "number", "7", "true", "sensitive", "item"), listOf("label", "data_type", "default_value", "is_mandatory", "pii_type", "entity").map { sent.getString(it) })
        // The local row's is_active must still be "0" after saving, so an edit does not reactivate
        // the field.
        activity.contentResolver.query(ManufacturingContract.DatatypeCustomFields.CONTENT_URI, arrayOf("is_active"), "companyID=? AND customfield_id=?", arrayOf("7", id), null)!!
            .use { assertTrue(it.moveToFirst()); assertEquals("0", it.getString(0)) }
    }

    @Test
    fun aConfirmedDeleteRemovesTheFieldFromTheServerAndTheModule() {
        // The form body is URL-encoded, so "Batch+number" is stored as "Batch number", the text
        // the deletion check below looks for.
        val id = storedOnTheServer("label=Batch+number&data_type=number&entity=invoice")
        val app = RuntimeEnvironment.getApplication()
        app.contentResolver.insert(ManufacturingContract.DatatypeCustomFields.CONTENT_URI, android.content.ContentValues().apply {
            put("companyID", "7"); put("entity", "4"); put("customfield_id", id); put("label", "Batch number")
        })
        // Passing a CustomField with an id opens the form on an existing field. This is the mode
        // in which menu item 1 deletes it after a confirmation dialog.
        val field = com.google.gson.Gson().fromJson("{\"customfield_id\":\"$id\",\"label\":\"Batch number\",\"data_type\":\"number\"}",
            com.zoho.finance.model.customfields.CustomField::class.java)
        val intent = Intent(app, AddDataTypeCustomField::class.java)
            .putExtra("entity", "invoice").putExtra("entity_constant", 4).putExtra("custom_field", field)
        val activity = Robolectric.buildActivity(AddDataTypeCustomField::class.java, intent).setup().also { screens += it }.get()

        activity.onOptionsItemSelected(RoboMenuItem(1))
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val end = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("AddDataTypeCustomFieldTest.aConfirmedDeleteRemovesTheFieldFromTheServerAndTheModule: timed out waiting, still !activity.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(activity.isFinishing)
        val stored = org.json.JSONObject(java.net.URL(server.baseUrl() + "settings/customfields").readText())
        // The server's whole reply is searched for the label, so no record with that label may
        // remain.
        assertTrue(stored.toString(), !stored.toString().contains("Batch number"))
        // No field of any entity may be left for company 7 after the delete.
        activity.contentResolver.query(ManufacturingContract.DatatypeCustomFields.CONTENT_URI, null, "companyID=?", arrayOf("7"), null)!!
            .use { assertEquals(0, it.count) }
    }

    @Test
    fun leavingTheFormByItsUpArrowAsksFirstAndYesClosesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddDataTypeCustomField::class.java)
            .putExtra("entity", "invoice").putExtra("entity_constant", 4)
        val activity = Robolectric.buildActivity(AddDataTypeCustomField::class.java, intent).setup().also { screens += it }.get()
        activity.requireViewById<EditText>(R.id.label_value).setText("Batch number")

        // The toolbar's up arrow is its ImageButton child, so the first such child is clicked as
        // if the user tapped it.
        val toolbar = activity.requireViewById<androidx.appcompat.widget.Toolbar>(R.id.tool_bar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        val warning = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(R.string.zb_common_leavingpagewarning), warning.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // Typing a label makes the form treat itself as changed. The up arrow then asks first and
        // must not close the screen yet.
        assertTrue(!activity.isFinishing)

        warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the close that the positive button triggers, so isFinishing reflects it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    /** A custom field stored on the server replacement from its form fields; its id. */
    private fun storedOnTheServer(form: String): String {
        // The same endpoint the form uses is called, so the seeded field sits in the server's list
        // alongside anything the test adds.
        val connection = java.net.URL(server.baseUrl() + "settings/customfields").openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        // doOutput must be set before opening the output stream, so the form can be written as the
        // POST body.
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        // The server wraps the created field in "customfield", and its customfield_id is returned
        // for the local row and the edit intent.
        return org.json.JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("customfield").getString("customfield_id")
    }
}
