package com.zoho.finance.module.custommodule

import android.app.Activity
import androidx.activity.ComponentActivity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.toArgb
import app.di.printJobs
import com.zoho.finance.module.custommodule.navigation.CustomModuleActivity
import org.robolectric.Robolectric
import com.zoho.invoice.clientapi.core.ZIApiController
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The custom module screens as CustomModuleActivity opens them: the record form from a module's
 * list (the module's fields come from its edit page, mandatory ones are checked, and the record is
 * saved: a new one, or one opened from the list and edited, which its screen then shows), and a
 * record opened from a push notification.
 */
@RunWith(RobolectricTestRunner::class)
class CustomModuleScreensTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Downloads are handed on through the app's file provider, whose roots are kept from an earlier test.
        com.zoho.finance.util.forgetFileProviderRoots()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // A mandatory field of the module, as the custom field screen sends it.
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Tonnage","api_name":"cf_tonnage","data_type":"number","is_mandatory":true}""")
    }

    @After
    fun stopServer() {
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
        // Sheets, menus and calendars are windows of their own: their screens are destroyed so no later test waits on them.
        opened.forEach { it.pause().stop().destroy() }
        if (framesPaused) ShadowChoreographer.setPaused(false)
    }

    /** Frames come only as the looper's clock moves, so an open calendar's popup does not poll its position forever. */
    private var framesPaused = false
    private val opened = mutableListOf<ActivityController<CustomModuleActivity>>()

    private fun pauseFrames() {
        framesPaused = true
        ShadowChoreographer.setPaused(true)
    }

    private fun post(path: String, key: String, json: String): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("$key=${URLEncoder.encode(json, "UTF-8")}".toByteArray()) }
        return JSONObject(connection.inputStream.reader().readText())
    }

    private fun idleWhile(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            if (System.currentTimeMillis() > end) throw AssertionError("CustomModuleScreensTest.idleWhile: the condition still held after 30 s")
            if (framesPaused) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) else shadowOf(Looper.getMainLooper()).idle()
            // As Compose's own test rule does while idling: each window is measured and laid out
            // again, for a sheet's window is not (a lazy list composes its rows only when measured).
            WindowManagerGlobal.getInstance().let { windows ->
                windows.viewRootNames.forEach { (windows.getRootView(it) as? ViewGroup)?.let(::measureAndLayout) }
            }
            Thread.sleep(10)
        } while (condition())
    }

    @Test
    fun newRecordFromTheModuleListIsCheckedThenSaved() {
        val activity = open()
        node(activity, "New record").click()
        // The form's bar names what it does and the module (not its api name); its Back leaves a new record without asking.
        node(activity, "New Machines")
        node(activity, "Back").click()
        // The phone's Back asks first; Leave goes back to the list.
        node(activity, "New record").click()
        node(activity, "Tonnage*")
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        node(activity, "Leave this page?")
        node(activity, "Leave").click()
        node(activity, "New record").click()
        node(activity, "Tonnage*")
        node(activity, "Save").click()
        node(activity, "Tonnage cannot be empty.")

        val input = node(activity, "Tonnage*")
        input.config[SemanticsActions.SetText].action!!(AnnotatedString("40"))
        node(activity, "Save").click()
        node(activity, "New record")
        val records = JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records")
        assertEquals("40", records.getJSONObject(0).getJSONArray("custom_fields").getJSONObject(0).getString("value"))
    }

    /** A role that may only view the module's records (its permission row, as the organisation's details keep it) is offered no new one. */
    @Test
    fun aRoleThatMayOnlyViewTheModulesRecordsIsOfferedNoNewRecord() {
        RuntimeEnvironment.getApplication().contentResolver.insert(com.zoho.invoice.provider.ManufacturingContract.UserPermissions.contentUri,
            android.content.ContentValues().apply {
                put("companyID", com.zoho.finance.util.FinanceUtil.getCompanyId()); put("entity", "cm_machines"); put("can_view", true); put("can_create", false)
            })
        val activity = open()
        node(activity, "Machines")
        assertFalse(nodes(activity.window.decorView).any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "New record" } })
    }

    @Test
    fun aNewRecordsFieldStartsAtItsDefaultValue() {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Shift","api_name":"cf_shift","data_type":"string","default_value":"Day"}""")
        val activity = open()
        node(activity, "New record").click()
        assertEquals("Day", savedFieldValue(activity, "cf_shift"))
    }

    /** A new record's auto-number field, left empty on the form, takes the field's next number under its prefix. */
    @Test
    fun aNewRecordsAutoNumberFieldLeftEmptyTakesItsNextNumber() {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Serial","api_name":"cf_serial","data_type":"autonumber","autonumber_prefix":"M-","autonumber_start":"01"}""")
        val activity = open()
        node(activity, "New record").click()
        node(activity, "Serial")
        assertEquals("M-01", savedFieldValue(activity, "cf_serial"))
    }

    @Test
    fun aDropdownFieldTakesTheOptionSearchedForAndPickedOnItsSheet() {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Shift","api_name":"cf_shift","data_type":"dropdown","values":[{"name":"Day"},{"name":"Night"}]}""")
        val activity = open()
        node(activity, "New record").click()
        node(activity, "Shift").click()
        node(activity, "Day")
        // The sheet's close button, drawn from its placeholder alone, carries its word.
        val close = nodes(activity.window.decorView).last { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close") }
        assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(close)))
        node(activity, "Search").config[SemanticsActions.SetText].action!!(AnnotatedString("nig"))
        idleWhile { shown(activity, "Day") }
        assertTrue(!shown(activity, "Day"))
        node(activity, "Night").click()
        assertEquals("Night", savedFieldValue(activity, "cf_shift"))
    }

    @Test
    fun aMultiSelectFieldTakesEveryOptionTickedOnItsSheetOnceDone() {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Tools","api_name":"cf_tools","data_type":"multiselect","values":[{"name":"Drill"},{"name":"Lathe"},{"name":"Saw"}]}""")
        val activity = open()
        node(activity, "New record").click()
        node(activity, "Tools").click()
        node(activity, "Drill").click()
        node(activity, "Saw").click()
        node(activity, "Done").click()
        assertEquals("Drill,Saw", savedFieldValue(activity, "cf_tools"))
    }

    @Test
    fun aDateFieldTakesTheDayPickedOnItsCalendar() {
        pauseFrames()
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Serviced on","api_name":"cf_serviced","data_type":"date"}""")
        // The organisation's date format, as its meta load stores it: the picked day shows in it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("date_format", "dd.MM.yyyy").commit()
        val activity = open()
        node(activity, "New record").click()
        node(activity, "Serviced on").click()
        // The calendar titles itself in the theme's colour and offers no switch to typing the date, as the first commit's picker does.
        fun shown(text: String) = nodes(activity.window.decorView).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }
        idleWhile { shown(LocalDate.now().withDayOfMonth(15).format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))).isEmpty() }
        val title = shown("Select date")
        val titleColours = title.map { n -> mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also { n.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single().layoutInput.style.color }
        assertTrue(titleColours.toString(), androidx.compose.ui.graphics.Color(activity.getColor(com.zoho.erp.manufacturing.R.color.colorAccent)) in titleColours)
        assertTrue(nodes(activity.window.decorView).none { "Switch to text input mode" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        val day = pickDay(activity)
        node(activity, day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        assertEquals(day.toString(), savedFieldValue(activity, "cf_serviced"))
    }

    @Test
    fun aDateAndTimeFieldTakesTheDayThenTheTimePicked() {
        pauseFrames()
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Inspected at","api_name":"cf_inspected","data_type":"date_time"}""")
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("date_format", "dd.MM.yyyy").commit()
        val activity = open()
        node(activity, "New record").click()
        node(activity, "Select date").click()
        val day = pickDay(activity)
        // Once the day is picked the time picker asks for its time.
        idleWhile { ShadowDialog.getLatestDialog() !is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(14, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        node(activity, "14:30")
        // The day picked again: the time picker that follows opens at the time shown, so its OK keeps it.
        val asked = ShadowDialog.getLatestDialog()
        node(activity, day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))).click()
        pickDay(activity)
        idleWhile { ShadowDialog.getLatestDialog() === asked }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        node(activity, "14:30")
        assertEquals("$day 14:30", savedFieldValue(activity, "cf_inspected"))
    }

    /** Picks the 15th of the month the open calendar shows (this month; a day's button reads its full date), then OK. */
    private fun pickDay(activity: Activity): LocalDate {
        val day = LocalDate.now().withDayOfMonth(15)
        val dayText = day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))
        var dayButton: SemanticsNode? = null
        idleWhile {
            dayButton = nodes(activity.window.decorView).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { dayText in it.text } }
            dayButton == null
        }
        dayButton!!.click()
        node(activity, "OK").click()
        return day
    }

    @Test
    fun aLookupFieldTakesTheRecordPickedOnItsSheet() {
        post("cm_operators", "JSONString", """{"record_name":"Asha"}""")
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Operator","api_name":"cf_operator","data_type":"lookup","related_entity":"cm_operators"}""")
        val activity = open()
        node(activity, "New record").click()
        node(activity, "Operator").click()
        node(activity, "Asha").click()
        // Sent as the picked record's id, which the server answers by the record's name.
        assertEquals("Asha", savedFieldValue(activity, "cf_operator"))
    }

    @Test
    fun aLookupsRecordsComePageAfterPageEachOnceToTheLast() {
        val ids = (1..80).map { post("cm_parts", "JSONString", """{"record_name":"Part $it"}""").getJSONObject("module_record").getString("module_record_id") }
        val retrofit = retrofit2.Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()
        val repository = com.zoho.finance.module.custommodule.creation.repo.CustomModuleCreationRepositoryImpl(
            retrofit.create(api.DocumentApi::class.java), retrofit.create(api2.RecordsApi::class.java))
        val differ = androidx.paging.AsyncPagingDataDiffer(object : androidx.recyclerview.widget.DiffUtil.ItemCallback<com.google.gson.JsonObject>() {
            override fun areItemsTheSame(old: com.google.gson.JsonObject, new: com.google.gson.JsonObject) = old == new
            override fun areContentsTheSame(old: com.google.gson.JsonObject, new: com.google.gson.JsonObject) = old == new
        }, object : androidx.recyclerview.widget.ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        })
        val scope = kotlinx.coroutines.MainScope()
        scope.launch { repository.fetchLookupEntityList("cm_parts", "cf_part", null, emptyMap<String, String>()).collect(differ::submitData) }
        // The sheet scrolled to its last row: each time, the next page is asked for, till a page is not full.
        repeat(8) {
            idleWhile { differ.itemCount == 0 }
            val shown = differ.itemCount
            differ.getItem(shown - 1)
            idleWhile { differ.itemCount == shown && shown < ids.size }
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        scope.cancel()
        assertEquals(ids, differ.snapshot().items.map { it.get("id").asString })
    }

    @Test
    fun anExternalLookupFieldTakesTheRecordSearchedForOnItsTableSheet() {
        post("suppliers", "JSONString", """{"name":"Acme","city":"Pune"}""")
        post("suppliers", "JSONString", """{"name":"Globex","city":"Chennai"}""")
        post("settings/customfields", "json", """{"entity":"cm_machines","customfield_id":"4001","label":"Supplier","api_name":"cf_supplier","data_type":"external_lookup","related_entity":"suppliers"}""")
        val activity = open()
        node(activity, "New record").click()
        node(activity, "Supplier").click()
        node(activity, "city")
        node(activity, "Acme")
        node(activity, "Search").config[SemanticsActions.SetText].action!!(AnnotatedString("Chennai"))
        idleWhile { nodes(activity.window.decorView).none { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Chennai" } }
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Chennai" }.config[SemanticsActions.OnImeAction].action!!()
        idleWhile { shown(activity, "Acme") }
        assertTrue(!shown(activity, "Acme"))
        node(activity, "Globex").click()
        // Sent as the picked record's id, which the server answers by the record's name.
        assertEquals("Globex", savedFieldValue(activity, "cf_supplier"))
    }

    @Test
    fun anExternalLookupsSearchThatFailsShowsWhyNotNoResults() {
        post("suppliers", "JSONString", """{"name":"Acme","city":"Pune"}""")
        post("settings/customfields", "json", """{"entity":"cm_machines","customfield_id":"4001","label":"Supplier","api_name":"cf_supplier","data_type":"external_lookup","related_entity":"suppliers"}""")
        val activity = open()
        node(activity, "New record").click()
        node(activity, "Supplier").click()
        node(activity, "Acme")
        server.stop()
        node(activity, "Search").config[SemanticsActions.SetText].action!!(AnnotatedString("Chennai"))
        idleWhile { nodes(activity.window.decorView).none { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Chennai" } }
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Chennai" }.config[SemanticsActions.OnImeAction].action!!()
        // The search's failure shows, not the former results nor "No results found".
        node(activity, "Problem in connection. Please try again.")
        assertFalse(shown(activity, "Acme") || shown(activity, "No results found"))
    }

    @Test
    fun aTableRowAddedOnItsFormIsSavedWithTheRecordsRows() {
        post("settings/customfields", "json", """{"entity":"cm_machines","customfield_id":"4002","label":"Parts","api_name":"cf_parts","data_type":"table","table_fields":[{"label":"Part","api_name":"cf_part","data_type":"string"}""" +
            listOf("Bin", "Batch", "Lot", "Grade", "Finish", "Coating", "Gauge").joinToString("") { """,{"label":"$it","api_name":"cf_${it.lowercase()}","data_type":"string"}""" } + "]}")
        post("cm_machines", "JSONString", """{"record_name":"Press A","custom_fields":[{"api_name":"cf_tonnage","value":40},{"api_name":"cf_parts","table_rows":[[{"api_name":"cf_part","value":"Bolt"}]]}]}""")
        val activity = open()
        node(activity, "Press A").click()
        node(activity, "Edit").click()
        node(activity, "Part: Bolt")
        node(activity, "Add Row").click()
        node(activity, "Part").config[SemanticsActions.SetText].action!!(AnnotatedString("Nut"))
        idleWhile { shown(activity, "Tonnage*") }
        // Eight columns overflow this small screen (Robolectric's 320x470dp): the row's form scrolls down to its Save, shown whole.
        val save = { node(activity, "Save").let { text -> generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config } } }
        val form = generateSequence(save().parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
        assertTrue("the row's form does not scroll", form != null)
        form!!.config[SemanticsActions.ScrollBy].action!!(0f, 10_000f)
        val height = activity.window.decorView.height
        idleWhile { save().boundsInRoot.height < save().size.height || save().boundsInRoot.bottom > height }
        assertTrue(save().boundsInRoot.toString(), save().size.height > 0 && save().boundsInRoot.height >= save().size.height && save().boundsInRoot.bottom <= height)
        save().click()
        node(activity, "Part: Nut")
        node(activity, "Save").click()
        node(activity, "Edit")
        val fields = JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records").getJSONObject(0).getJSONArray("custom_fields")
        val rows = (0 until fields.length()).map { fields.getJSONObject(it) }.first { it.getString("api_name") == "cf_parts" }.getJSONArray("table_rows")
        assertEquals(listOf("Bolt", "Nut"), (0 until rows.length()).map { rows.getJSONArray(it).getJSONObject(0).getString("value") })
    }

    /** The module's list (or, with a notification's extras, its record), as the app opens it. */
    /** Fills the mandatory tonnage, saves the new record and reads the server's value of its field apiName. */
    private fun savedFieldValue(activity: Activity, apiName: String): String {
        node(activity, "Tonnage*").config[SemanticsActions.SetText].action!!(AnnotatedString("40"))
        node(activity, "Save").click()
        // Waits for the saved record itself: the list's "New record" may still be composed under the form.
        fun records() = JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records")
        idleWhile { records().length() == 0 }
        node(activity, "New record")
        val fields = records().getJSONObject(0).getJSONArray("custom_fields")
        return (0 until fields.length()).map { fields.getJSONObject(it) }.first { it.getString("api_name") == apiName }.getString("value")
    }

    /** Stores a Tools multiselect of [options] and a record [name] holding [stored], ticks or unticks [tapped] on its edit form and saves it; returns the stored Tools value, read again on each call. */
    private fun toggleAToolOnAnEditedRecord(options: List<String>, name: String, stored: String, tapped: String): () -> String {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Tools","api_name":"cf_tools","data_type":"multiselect","values":[${options.joinToString(",") { """{"name":"$it"}""" }}]}""")
        val recordId = post("cm_machines", "JSONString", """{"record_name":"$name","custom_fields":[{"api_name":"cf_tonnage","value":40},{"api_name":"cf_tools","value":"$stored"}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, name)
        node(activity, "Edit").click()
        node(activity, "Tonnage*")
        node(activity, "Tools").click()
        node(activity, tapped).click()
        node(activity, "Done").click()
        node(activity, "Save").click()
        return {
            val fields = JSONObject(URL(server.baseUrl() + "cm_machines/$recordId").readText()).getJSONObject("module_record").getJSONArray("custom_fields")
            (0 until fields.length()).map { fields.getJSONObject(it) }.first { it.getString("api_name") == "cf_tools" }.getString("value")
        }
    }

    private fun open(notification: Intent.() -> Unit = {}): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomModuleActivity::class.java)
            .putExtra("custom_module_api_name", "cm_machines").putExtra("custom_module_name", "Machines").apply(notification)
        return Robolectric.buildActivity(CustomModuleActivity::class.java, intent).setup().also { opened += it }.get()
    }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!()

    /** The shown node with the text (an input: its label) [text], waiting for the screen to show it. */
    private fun node(activity: Activity, text: String): SemanticsNode {
        var found: SemanticsNode? = null
        idleWhile {
            found = nodes(activity.window.decorView).firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
            found == null
        }
        return found ?: throw AssertionError("$text is not shown: " + nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() })
    }

    /** The nodes of every window (a sheet or dialog is a window of its own). */
    @Suppress("UNUSED_PARAMETER")
    private fun nodes(root: View): List<SemanticsNode> = WindowManagerGlobal.getInstance().let { windows ->
        windows.viewRootNames.flatMap { nodesOf(windows.getRootView(it)) }
    }

    private fun measureAndLayout(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { measureAndLayout(view.getChildAt(it)) }
    }

    private fun nodesOf(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodesOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRecordOpenedFromTheListIsEditedAndShownAgain() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press A","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":40}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open()
        node(activity, "Press A").click()
        node(activity, "40")
        // The Edit button's placeholder art, all it shows once the button folds, carries its word.
        val edit = node(activity, "Edit")
        assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(edit)))
        edit.click()
        node(activity, "Edit Machines")
        // The bar's Back asks before leaving an edited record.
        node(activity, "Back").click()
        node(activity, "Leave this page?")
        node(activity, "Cancel").click()
        // Meanwhile the server names the record anew: the list row (its name) shows it once the list is read again.
        post("cm_machines/$recordId", "JSONString", """{"record_name":"Press A2"}""")

        val input = node(activity, "Tonnage*")
        assertEquals("40", input.config[SemanticsProperties.EditableText].text)
        input.config[SemanticsActions.SetText].action!!(AnnotatedString("45"))
        node(activity, "Save").click()
        node(activity, "45")
        // The form sends the field by its api name; the record shown again names it by its label.
        node(activity, "Tonnage")
        node(activity, "Edit")
        // The record screen passes the form's mark (cm_record_saved_key) on to the list below, which reads its records again.
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        node(activity, "New record")
        val stale = { nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Press A" } } }
        idleWhile(stale)
        assertFalse(stale())
        node(activity, "Press A2")
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun aRecordsStoredDateShowsOnItsDetailsAndEditFormInTheOrganisationsFormat() {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Serviced on","api_name":"cf_serviced","data_type":"date"}""")
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Parts","api_name":"cf_parts","data_type":"table","table_fields":[{"label":"Due","api_name":"cf_due","data_type":"date"},{"label":"Checked","api_name":"cf_checked","data_type":"date_time"}]}""")
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("date_format", "dd.MM.yyyy").commit()
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press D","custom_fields":[{"api_name":"cf_serviced","value":"2026-12-01"},{"api_name":"cf_parts","table_rows":[[{"api_name":"cf_due","value":"2026-12-02"},{"api_name":"cf_checked","value":"2026-12-03 09:15"}]]}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press D")
        // A long press copies the date as shown.
        node(activity, "01.12.2026").config[SemanticsActions.OnLongClick].action!!()
        assertEquals("01.12.2026", activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        node(activity, "02.12.2026")
        node(activity, "Edit").click()
        node(activity, "01.12.2026")
        node(activity, "Due: 02.12.2026")
        node(activity, "Checked: 03.12.2026 09:15")
    }

    @Test
    fun anOptionTickedOnAnEditedRecordIsAddedToItsStoredOptions() {
        // The stored options keep the order they were stored in, and the ticked one follows them.
        val tools = toggleAToolOnAnEditedRecord(listOf("Drill", "Lathe", "Saw"), "Press M", "Saw,Drill", "Lathe")
        idleWhile { tools() == "Saw,Drill" }
        assertEquals("Saw,Drill,Lathe", tools())
    }

    /** An option whose name holds a comma is stored joined with the others by commas: the edited record's sheet shows it ticked, and a tap takes it off. */
    @Test
    fun anOptionWhoseNameHoldsACommaIsTakenOffAnEditedRecord() {
        val tools = toggleAToolOnAnEditedRecord(listOf("Drill, small", "Lathe", "Saw"), "Press C", "Drill, small,Saw", "Drill, small")
        idleWhile { tools() == "Drill, small,Saw" }
        assertEquals("Saw", tools())
    }

    @Test
    fun aClonedRecordsFormHoldsItsValuesAndSavesANewRecord() {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Serial","api_name":"cf_serial","data_type":"autonumber","autonumber_prefix":"M-","autonumber_start":"01"}""")
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press N","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":70}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press N")
        node(activity, "M-01")
        node(activity, "More").click()
        node(activity, "Clone").click()
        node(activity, "New Machines")
        assertEquals("70", node(activity, "Tonnage*").config[SemanticsProperties.EditableText].text)
        node(activity, "Save").click()
        val stored = { JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records") }
        idleWhile { stored().length() < 2 }
        val fields = stored().getJSONObject(1).getJSONArray("custom_fields")
        assertEquals("70", fields.getJSONObject(0).getString("value"))
        // The copy takes a number of its own, not the original's.
        assertEquals("M-02", (0 until fields.length()).map { fields.getJSONObject(it) }.first { it.getString("api_name") == "cf_serial" }.getString("value"))
    }

    @Test
    fun aSaveTheServerDoesNotGetShowsWhyAndKeepsTheForm() {
        val activity = open()
        node(activity, "New record").click()
        node(activity, "Tonnage*").config[SemanticsActions.SetText].action!!(AnnotatedString("40"))
        server.stop()
        node(activity, "Save").click()
        node(activity, "Problem in connection. Please try again.")
        node(activity, "Tonnage*")
    }

    @Test
    fun aRecordDeletedFromItsMoreOptionsIsGoneAndTheListShows() {
        post("cm_machines", "JSONString", """{"record_name":"Press C","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":20}]}""")
        val activity = open()
        node(activity, "Press C").click()
        node(activity, "More").click()
        node(activity, "Delete").click()
        node(activity, "Delete this record? It cannot be undone.")
        // The confirmation's Delete button (its title reads Delete too).
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Delete" } }.click()
        node(activity, "New record")
        assertEquals(0, JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records").length())
        // The list below the record is told (cm_record_saved_key) and reads its records again.
        val listed = { nodes(activity.window.decorView).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Press C" } } }
        idleWhile(listed)
        assertFalse(listed())
    }

    /** Back on the record's more options closes them, as their close does: the record stays, and More opens them again. */
    @Test
    fun backOnARecordsMoreOptionsClosesThemAndLeavesTheRecordOpen() {
        post("cm_machines", "JSONString", """{"record_name":"Press Q","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":20}]}""")
        val activity = open()
        node(activity, "Press Q").click()
        node(activity, "20")
        node(activity, "More").click()
        node(activity, "Delete")
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idleWhile { shown(activity, "Delete") }
        assertFalse(shown(activity, "Delete"))
        assertTrue(shown(activity, "20"))
        node(activity, "More").click()
        node(activity, "Delete")
    }

    /** A push names no module (only its api name): the edit form's bar names it as the organisation's stored custom modules do. */
    @Test
    fun aRecordOpenedFromAPushIsEditedUnderItsModulesName() {
        Thread { com.zoho.core.database.CommonRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getAddressDao()
            .insertCustomModules(listOf(com.zoho.invoice.model.organization.metaparams.CustomModule("m1", "cm_machines", "Machines", true, true))) }
            .apply { start(); join() }
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press P","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":30}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { removeExtra("custom_module_name"); putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press P")
        node(activity, "Edit").click()
        node(activity, "Edit Machines")
    }

    @Test
    fun aNotificationOpensItsRecord() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press B","created_by_name":"Asha","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":60}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press B")
        node(activity, "60")
        // The status as its badge: its word on the colour that getCMStatusColor gives the status.
        val badge = node(activity, "DRAFT").layoutInfo.parentInfo!!.getModifierInfo().map { it.modifier }.first { it.javaClass.simpleName == "BackgroundElement" }
        assertEquals(activity.getColor(com.zoho.erp.manufacturing.R.color.zb_cm_status_draft),
            androidx.compose.ui.graphics.Color(badge.javaClass.getDeclaredField("color").apply { isAccessible = true }.getLong(badge).toULong()).toArgb())
        node(activity, "Asha")
        // Dated the day it was made, in the organisation's format (none is stored: MM/dd/yyyy).
        node(activity, LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
    }

    @Test
    fun aRecordOpenedFromANotificationAndDeletedClosesItsScreen() {
        // The record's shimmer runs while it is deleted: frames come only as the clock moves.
        pauseFrames()
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press D","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":30}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press D")
        node(activity, "More").click()
        node(activity, "Delete").click()
        node(activity, "Delete this record? It cannot be undone.")
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Delete" } }.click()
        // With no list below it, the record's screen closes once the record is deleted (not left loading).
        idleWhile { !activity.isFinishing }
        assertEquals(0, JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records").length())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDeleteTheServerRefusesShowsWhyOnTheRecordsSnackbar() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press E"}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press E")
        // Deleted elsewhere meanwhile: the server no longer has the record this screen deletes.
        (URL(server.baseUrl() + "cm_machines/$recordId").openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.inputStream.close()
        node(activity, "More").click()
        node(activity, "Delete").click()
        node(activity, "Delete this record? It cannot be undone.")
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Delete" } }.click()
        // The screen stays and shows why on its snackbar, drawn by DetailDialogLambdas' SnackbarContentLambda: a black bar.
        val bar = generateSequence(node(activity, "The record $recordId does not exist.").layoutInfo) { it.parentInfo }
            .flatMap { it.getModifierInfo().map { m -> m.modifier } }.filter { it.javaClass.simpleName == "BackgroundElement" }
            .map { androidx.compose.ui.graphics.Color(it.javaClass.getDeclaredField("color").apply { isAccessible = true }.getLong(it).toULong()).toArgb() }
        assertTrue(activity.getColor(com.zoho.erp.manufacturing.R.color.zf_core_black) in bar.toList())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aCommentAddedFromTheRecordsCommentsSheetIsListedThenDeleted() {
        // Start from no stored comments (another test may have left some).
        val database = com.zoho.finance.module.custommodule.database.CustomModuleDatabase.getInstance(RuntimeEnvironment.getApplication())
        Thread { database.clearAllTables() }.apply { start(); join() }
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press G"}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press G")
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Comments and history") }.click()
        node(activity, "No comments yet.")
        // Room's paging source puts its table's change triggers in from a background coroutine
        // (room-paging 2.8.4): it counts itself an observer, puts the triggers in, then takes the table's
        // versions that it compares later writes with (it subscribes to them); a write before that never reaches the list.
        val tracker = androidx.room.InvalidationTracker::class.java.getDeclaredField("implementation").apply { isAccessible = true }.get(database.invalidationTracker)
        val tableIds = tracker.javaClass.getDeclaredField("tableIdLookup").apply { isAccessible = true }.get(tracker) as Map<*, *>
        val states = tracker.javaClass.getDeclaredField("observedTableStates").apply { isAccessible = true }.get(tracker)
        val watched = states.javaClass.getDeclaredField("tableObservedState").apply { isAccessible = true }.get(states) as BooleanArray
        val observers = states.javaClass.getDeclaredField("tableObserversCount").apply { isAccessible = true }.get(states) as LongArray
        val versions = tracker.javaClass.getDeclaredField("observedTableVersions").apply { isAccessible = true }.get(tracker)
            .let { it.javaClass.getDeclaredField("versions").apply { isAccessible = true }.get(it) } as kotlinx.coroutines.flow.MutableStateFlow<*>
        // Every source counted has subscribed (each watches one table of this database).
        val idleUntilWatched = { idleWhile { !watched[tableIds["comment_details"] as Int] || versions.subscriptionCount.value.toLong() != observers.sum() } }
        idleUntilWatched()
        // An empty comment is not sent.
        node(activity, "Add").click()
        node(activity, "Add a comment").config[SemanticsActions.SetText].action!!(AnnotatedString("Oiled the press"))
        node(activity, "Add").click()
        // The row tells the day it was made, in the organisation's format (none stored: MM/dd/yyyy).
        node(activity, java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.getDefault()).format(java.util.Date()))
        node(activity, "Oiled the press").click()
        node(activity, "Copy").click()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("Oiled the press", clipboard.primaryClip!!.getItemAt(0).text.toString())
        node(activity, "Oiled the press").click()
        node(activity, "Delete").click()
        node(activity, "Delete this comment?")
        idleUntilWatched()
        // The delete marks the comment first (a write after which Paging opens a new source) and deletes it when the
        // server answers: the server waits (as a real round trip would) till the old source has let go of the table
        // and the new one watches it, for a write between the two never reaches the list.
        val table = tableIds["comment_details"] as Int
        val before = observers[table]
        synchronized(server) {
            // The dialog's button: the menu's own Delete may still stand in its closing window, listed first.
            nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Delete" } }.click()
            val end = System.currentTimeMillis() + 30_000
            while (observers[table] == before) { if (System.currentTimeMillis() > end) throw AssertionError("CustomModuleScreensTest.aCommentAddedFromTheRecordsCommentsSheetIsListedThenDeleted: timed out waiting, still observers[table] == before"); Thread.sleep(10) }
            idleWhile { observers[table] != before || !watched[table] || versions.subscriptionCount.value.toLong() != observers.sum() }
        }
        node(activity, "No comments yet.")
        assertEquals(0, JSONObject(URL(server.baseUrl() + "cm_machines/$recordId/comments").readText()).getJSONArray("comments").length())
    }

    @Test
    fun aRecordsCommentsSheetListsOnlyTheCommentsOfThatRecord() {
        val database = com.zoho.finance.module.custommodule.database.CustomModuleDatabase.getInstance(RuntimeEnvironment.getApplication())
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press K"}""").getJSONObject("module_record").getString("module_record_id")
        Thread {
            database.clearAllTables()
            kotlinx.coroutines.runBlocking {
                database.getCommentDetailsDao().insert(com.finance.commentsandhistory.model.CommentDetails("c1", description = "Greased the die", entity_id = recordId))
                database.getCommentDetailsDao().insert(com.finance.commentsandhistory.model.CommentDetails("c2", description = "Another press's note", entity_id = "1"))
            }
        }.apply { start(); join() }
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Comments and history") }.click()
        node(activity, "Greased the die")
        assertTrue(nodes(activity.window.decorView).none { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Another press's note" } })
    }

    /** Back on a record's comments sheet closes the sheet, not the record, which opens it again. */
    @Test
    fun backOnARecordsCommentsSheetClosesItAndLeavesTheRecordOpen() {
        post("cm_machines", "JSONString", """{"record_name":"Press R","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":30}]}""")
        val activity = open()
        node(activity, "Press R").click()
        node(activity, "30")
        val comments = { nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Comments and history") }.click() }
        comments()
        node(activity, "Add a comment")
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idleWhile { shown(activity, "Add a comment") }
        assertFalse(shown(activity, "Add a comment"))
        assertTrue(shown(activity, "30"))
        comments()
        node(activity, "Add a comment")
    }

    /** The device turns while a comment is being written: the sheet comes back (the record's view model holds it) with the comment. */
    @Test
    fun aCommentBeingWrittenStaysInTheCommentsSheetAfterARotation() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press H"}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press H")
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Comments and history") }.click()
        node(activity, "Add a comment").config[SemanticsActions.SetText].action!!(AnnotatedString("Greased the die"))
        val turned = opened.last().recreate().get()
        node(turned, "Add")
        idleWhile { nodes(turned.window.decorView).none { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Greased the die" } }
        assertTrue(nodes(turned.window.decorView).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Greased the die" })
    }

    /** A comment added from the record's comments sheet is told, and listed under its author. */
    @Test
    fun aCommentAddedFromTheCommentsSheetIsToldAndListedUnderItsAuthor() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press Q"}""").getJSONObject("module_record").getString("module_record_id")
        post("users", "JSONString", """{"name":"Ravi Kumar","email":"ravi@example.com"}""")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press Q")
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Comments and history") }.click()
        node(activity, "Add a comment").config[SemanticsActions.SetText].action!!(AnnotatedString("Oiled the die"))
        node(activity, "Add").click()
        idleWhile { ShadowToast.getTextOfLatestToast() == null }
        assertEquals("Comment added successfully.", ShadowToast.getTextOfLatestToast())
        // ... and listed under its author, the signed-in user (the record, made before, names no creator).
        node(activity, "Ravi Kumar")
    }

    /** A delete the server can't be reached for leaves the comment to delete again, and the sheet says it failed. */
    @Test
    fun aCommentsDeleteThatCannotReachTheServerSaysItFailed() {
        val database = com.zoho.finance.module.custommodule.database.CustomModuleDatabase.getInstance(RuntimeEnvironment.getApplication())
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press L"}""").getJSONObject("module_record").getString("module_record_id")
        Thread {
            database.clearAllTables()
            kotlinx.coroutines.runBlocking {
                database.getCommentDetailsDao().insert(com.finance.commentsandhistory.model.CommentDetails("c1", description = "Greased the die", entity_id = recordId))
            }
        }.apply { start(); join() }
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Comments and history") }.click()
        node(activity, "Greased the die").click()
        node(activity, "Delete").click()
        node(activity, "Delete this comment?")
        server.stop()
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Delete" } }.click()
        idleWhile { ShadowToast.getTextOfLatestToast() == null }
        assertEquals("Failed to delete comment. Please try again.", ShadowToast.getTextOfLatestToast())
        node(activity, "Greased the die")
    }

    @Test
    fun aRecordPendingApprovalNamesItsSubmitterAndItsNextApproverOnly() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press E","status":"pending_approval","submitted_by_name":"Ravi",
            "approvers_list":[{"approver_name":"Meena","has_approved":true},{"approver_name":"Kiran","is_next_approver":true}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Ravi")
        node(activity, "Current Approver")
        node(activity, "Kiran")
        assertTrue(nodes(activity.window.decorView).none { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Meena" } })
    }

    /** A new record is the signed-in user's (the organisation's first user): its list row and its details name them as its creator. */
    @Test
    fun aNewRecordNamesTheSignedInUserAsItsCreator() {
        post("users", "JSONString", """{"name":"Ravi Kumar","email":"ravi@example.com"}""")
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press C"}""").getJSONObject("module_record").getString("module_record_id")
        node(open(), "Ravi Kumar")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Created By")
        node(activity, "Ravi Kumar")
    }

    /** A record submitted from its screen names the signed-in user as its submitter, waits on its approver, and its approval history names the day. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aRecordSubmittedFromItsScreenNamesItsSubmitterAndTheDay() {
        post("users", "JSONString", """{"name":"Ravi Kumar","email":"ravi@example.com"}""")
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press U","approvers_list":[{"approver_name":"Asha Rao","approval_status":"pending"}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Submit").click()
        node(activity, "Submit this record for approval?")
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Submit" } }.click()
        node(activity, "PENDING_APPROVAL")
        node(activity, "Submitted By")
        node(activity, "Current Approver")
        node(activity, "Asha Rao")
        node(activity, "Approval History").click()
        node(activity, "Submitted on " + LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
    }

    /** A rejected record's bar offers Resubmit, the word its confirmation asks with, and the record goes for approval again. */
    @Test
    fun aRejectedRecordIsResubmittedFromItsScreen() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press R","status":"rejected"}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Resubmit").click()
        node(activity, "Submit this rejected record for approval again?")
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Resubmit" } }.click()
        node(activity, "PENDING_APPROVAL")
    }

    /** A tall screen: the record's list composes the card below its details only when it is in view. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun aRecordsApprovalsCardOpensItsApprovalHistory() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press H","status":"pending_approval","submitted_by_name":"Dev Patel","submitted_date":"10 Dec 2026",
            "approvers_list":[{"approver_name":"Asha Rao","email":"asha@example.com","approval_status":"approved","approval_status_formatted":"Approved",
            "approved_date_formatted":"12 Dec 2026"},{"approver_name":"Ben Roy","approval_status":"pending","rule_type":"NEXT_APPROVER","is_next_approver":true},
            {"approver_name":"Chen Li","approval_status":"pending"}]}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Approval History").click()
        node(activity, "Submitted on 10 Dec 2026")
        // Each approver with where the approval stands; those after a pending next approver are skipped.
        val texts = nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("DP", "Dev Patel", "AR", "Asha Rao", "APPROVED", "12 Dec 2026", "asha@example.com",
            "Ben Roy", "NEXT APPROVER", "Chen Li", "SKIPPED")))
    }

    /** An approver's initials take a name's first letter whole where it is an emoji (two UTF-16 units). */
    @Test
    @Config(qualifiers = "h1200dp")
    fun anApproverWhoseNameStartsWithAnEmojiShowsItWholeInTheInitials() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press J","status":"pending_approval","submitted_by_name":"Dev Patel","submitted_date":"10 Dec 2026",
            "approvers_list":[{"approver_name":"\uD83D\uDE00 Asha","approval_status":"approved","approval_status_formatted":"Approved"},
            {"approver_name":"Ben Roy","approval_status":"pending","rule_type":"NEXT_APPROVER","is_next_approver":true}]}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Approval History").click()
        node(activity, "Submitted on 10 Dec 2026")
        val texts = nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(texts.map { it.codePoints().toArray().toList() }.toString(), "\uD83D\uDE00A" in texts)
    }

    @Test
    fun aRecordApprovedByItsNextApproverWaitsOnTheApproverAfterThem() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press N","status":"pending_approval","approvers_list":[
            {"approver_name":"Asha Rao","approval_status":"pending","is_next_approver":true},{"approver_name":"Ben Roy","approval_status":"pending"}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Asha Rao")
        node(activity, "Approve").click()
        node(activity, "Approve this record?")
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Approve" } }.click()
        node(activity, "Ben Roy")
        node(activity, "PENDING_APPROVAL")
        val approvers = JSONObject(URL(server.baseUrl() + "cm_machines/$recordId").readText()).getJSONObject("module_record").getJSONArray("approvers_list")
        assertEquals("approved", approvers.getJSONObject(0).getString("approval_status"))
    }

    /** An approval given on the record's screen is dated in its approval history, the day it is given. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun anApprovalGivenOnTheRecordsScreenIsDatedInItsHistory() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press Q","status":"pending_approval","created_time":"2020-01-05","approvers_list":[
            {"approver_name":"Asha Rao","approval_status":"pending","is_next_approver":true},{"approver_name":"Ben Roy","approval_status":"pending"}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Approve").click()
        node(activity, "Approve this record?")
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Approve" } }.click()
        node(activity, "Ben Roy")
        node(activity, "Approval History").click()
        node(activity, "APPROVED")
        node(activity, LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
    }

    @Test
    fun aRecordPendingApprovalGetsItsFinalApprovalAfterConfirmation() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press P","status":"pending_approval"}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Final approve").click()
        node(activity, "Give this record its final approval?")
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Final approve" } }.click()
        node(activity, "APPROVED")
        assertEquals("The record has been approved.", ShadowToast.getTextOfLatestToast())
        assertEquals("approved", JSONObject(URL(server.baseUrl() + "cm_machines/$recordId").readText()).getJSONObject("module_record").getString("status"))
    }

    @Test
    fun aRecordSubmittedFromTheDraftViewIsNoLongerListedThereOnceBack() {
        post("cm_machines", "JSONString", """{"record_name":"Press S"}""")
        post("cm_machines", "JSONString", """{"record_name":"Press T"}""")
        val activity = open()
        node(activity, "Press S")
        node(activity, "All").click()
        node(activity, "Draft").click()
        node(activity, "Press S").click()
        node(activity, "Submit").click()
        node(activity, "Submit this record for approval?")
        nodes(activity.window.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Submit" } }.click()
        node(activity, "PENDING_APPROVAL")
        // The top bar's back button, drawn from its placeholder alone, carries its word.
        val back = nodes(activity.window.decorView).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
        assertTrue(com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(back)))
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        node(activity, "New record")
        idleWhile { shown(activity, "Press S") }
        assertEquals(listOf("Press T"), records(activity))
    }

    @Test
    fun aCustomButtonFromTheMoreOptionsRunsOnTheRecordAfterConfirmation() {
        post("custombuttons", "JSONString", """{"entity":"cm_machines","label":"Notify supervisor","return_message":"Supervisor notified.",
            "open_url":"https://example.com/shifts"}""")
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press Q"}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press Q")
        node(activity, "More").click()
        node(activity, "Notify supervisor").click()
        node(activity, "Run this action on the record?")
        node(activity, "Proceed").click()
        idleWhile { ShadowToast.getTextOfLatestToast() != "Supervisor notified." }
        assertEquals("Supervisor notified.", ShadowToast.getTextOfLatestToast())
        assertEquals("https://example.com/shifts", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aLookupFieldOpensTheRecordItPointsTo() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press R","custom_fields":[{"api_name":"cf_part","label":"Part",
            "data_type":"lookup","value":"Bolt","value_id":"7001","lookup_module":"cm_parts"}]}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Bolt").click()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CustomModuleActivity::class.java.name, opened.component!!.className)
        assertEquals("cm_parts", opened.getStringExtra("custom_module_api_name"))
        assertEquals("7001", opened.getStringExtra("record_id"))
    }

    @Test
    fun aLookupSavedAsItsRecordsIdShowsThatRecordsNameAndKeepsTheIdThroughAnEdit() {
        val operator = post("cm_operators", "JSONString", """{"record_name":"Asha"}""").getJSONObject("module_record").getString("module_record_id")
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Operator","api_name":"cf_operator","data_type":"lookup","related_entity":"cm_operators"}""")
        // Saved as the form sends a picked lookup: its record's id.
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press O","custom_fields":[{"api_name":"cf_tonnage","value":40},{"api_name":"cf_operator","value":"$operator"}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Asha").click()
        assertEquals(operator, shadowOf(activity).nextStartedActivity.getStringExtra("record_id"))
        node(activity, "Edit").click()
        assertEquals("Asha", node(activity, "Operator").config[SemanticsProperties.EditableText].text)
        node(activity, "Save").click()
        node(activity, "Edit")
        val fields = JSONObject(URL(server.baseUrl() + "cm_machines/$recordId").readText()).getJSONObject("module_record").getJSONArray("custom_fields")
        assertEquals(operator, (0 until fields.length()).map { fields.getJSONObject(it) }.first { it.getString("api_name") == "cf_operator" }.getString("value_id"))
    }

    @Test
    fun anExternalLookupSavedAsItsRecordsIdShowsThatRecordsNameAndKeepsTheIdThroughAnEdit() {
        val globex = post("suppliers", "JSONString", """{"name":"Globex","city":"Chennai"}""").getJSONObject("supplier").getString("supplier_id")
        post("settings/customfields", "json", """{"entity":"cm_machines","customfield_id":"4001","label":"Supplier","api_name":"cf_supplier","data_type":"external_lookup","related_entity":"suppliers"}""")
        // Saved as the form sends a picked external lookup: its record's id.
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press S","custom_fields":[{"api_name":"cf_tonnage","value":40},{"api_name":"cf_supplier","value":"$globex"}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Globex")
        node(activity, "Edit").click()
        assertEquals("Globex", node(activity, "Supplier").config[SemanticsProperties.EditableText].text)
        node(activity, "Save").click()
        node(activity, "Edit")
        val fields = JSONObject(URL(server.baseUrl() + "cm_machines/$recordId").readText()).getJSONObject("module_record").getJSONArray("custom_fields")
        assertEquals(globex, (0 until fields.length()).map { fields.getJSONObject(it) }.first { it.getString("api_name") == "cf_supplier" }.getString("value_id"))
    }

    @Test
    fun aFileAddedOnARecordsScreenOpensInTheViewerWhichDeletesItAfterConfirmation() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press F"}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        // Attachments opens the attachment menu, whose file tile picks a file from the device: it is uploaded to the record.
        attachFromDevice(activity, false, java.io.File(activity.filesDir, "gauge.pdf").apply { writeText("%PDF") })
        thumbnailAfter(activity, "Attachment").click()
        // A file that is no image shows the viewer's placeholder; its top bar reads back, delete, download.
        node(activity, "This file can't be opened here")
        val topBar = nodes(activity.window.decorView).dropWhile { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == "Preview" } }
            .drop(1).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The three buttons, drawn from their placeholders, carry their words.
        assertEquals(listOf(true, true, true), topBar.take(3).map { com.zoho.modules.settings.carriesWord(com.zoho.modules.settings.paintedPicture(it)) })
        // Download asks the device's download manager for the record's file.
        topBar[2].click()
        val downloads = shadowOf(activity.getSystemService(android.app.DownloadManager::class.java))
        assertEquals("%PDF", URL(shadowOf(downloads.getRequest(0)).uri.toString()).readText())
        topBar[1].click()
        node(activity, "Delete this attachment? It cannot be undone.")
        node(activity, "Delete").click()
        idleWhile { JSONObject(URL(server.baseUrl() + "cm_machines/$recordId/attachment").readText()).getJSONArray("documents").length() > 0 }
        assertEquals(0, JSONObject(URL(server.baseUrl() + "cm_machines/$recordId/attachment").readText()).getJSONArray("documents").length())
        // With no attachment left the viewer closes.
        idleWhile { nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Preview" } } }
        node(activity, "Press F")
        assertTrue(nodes(activity.window.decorView).none { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Preview" } })
    }

    /** A picture zoomed in the viewer, then another picked from its strip: the other shows whole, not at the first one's zoom. */
    @Test
    fun aPictureChosenInTheViewerAfterAnotherWasZoomedShowsWhole() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press Z"}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        attachFromDevice(activity, false, *listOf("front.png", "back.png").map { java.io.File(activity.filesDir, it).apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) } }.toTypedArray())
        // The pictures, as the viewer shows them and as its strip offers them (a tap on one shows it).
        fun pictures(name: String, tappable: Boolean) = nodes(activity.window.decorView).filter { (SemanticsActions.OnClick in it.config) == tappable && it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(name) }
        fun shown(name: String) = pictures(name, false).maxBy { it.boundsInWindow.width }
        // The record's strip: its two thumbnails, the first of which opens the viewer.
        fun strip() = nodes(activity.window.decorView).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config && it.boundsInWindow.top > 300 }
        idleWhile { strip().size < 2 }
        strip().first().click()
        idleWhile { pictures("front.png", false).isEmpty() }
        val whole = shown("front.png").boundsInWindow
        // Two fingers spread apart over the picture zoom it.
        val (x, y) = whole.center.x to whole.center.y
        var time = android.os.SystemClock.uptimeMillis()
        val start = time
        val viewer = WindowManagerGlobal.getInstance().let { windows -> windows.viewRootNames.map { windows.getRootView(it) }.last { root ->
            nodesOf(root).any { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("front.png") } } }
        fun touch(action: Int, vararg xs: Float) = viewer.dispatchTouchEvent(android.view.MotionEvent.obtain(start, time++, action, xs.size,
            Array(xs.size) { i -> android.view.MotionEvent.PointerProperties().apply { id = i; toolType = android.view.MotionEvent.TOOL_TYPE_FINGER } },
            Array(xs.size) { i -> android.view.MotionEvent.PointerCoords().apply { this.x = xs[i]; this.y = y; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, x - 20)
        touch(android.view.MotionEvent.ACTION_POINTER_DOWN or (1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 20, x + 20)
        (1..10).forEach { touch(android.view.MotionEvent.ACTION_MOVE, x - 20 - 10f * it, x + 20 + 10f * it) }
        touch(android.view.MotionEvent.ACTION_POINTER_UP or (1 shl android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 120, x + 120)
        touch(android.view.MotionEvent.ACTION_UP, x - 120)
        idleWhile { false }
        // Zoomed, the picture's corner lies off the screen.
        assertTrue("${shown("front.png").positionInWindow}", shown("front.png").positionInWindow.x < -whole.width / 2)
        pictures("back.png", true).last().click()
        idleWhile { pictures("back.png", false).isEmpty() }
        assertEquals(whole.topLeft, shown("back.png").positionInWindow)
    }

    @Test
    fun aFilePickedForAnAttachmentFieldIsUploadedToItAndSavedAsItsValue() {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Manual","api_name":"cf_manual","data_type":"attachment"}""")
        val activity = open()
        node(activity, "New record").click()
        // The field shows its files; a tap opens its sheet, whose menu picks a file from the device.
        thumbnailAfter(activity, "Manual").click()
        attachFromDevice(activity, true, java.io.File(activity.filesDir, "manual.pdf").apply { writeText("%PDF") })
        node(activity, "OK").click()
        // Saved, the record's field names the file, which the server keeps as the field's document.
        assertEquals("manual.pdf", savedFieldValue(activity, "cf_manual"))
        val field = JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records").getJSONObject(0).getJSONArray("custom_fields")
            .let { fields -> (0 until fields.length()).map { fields.getJSONObject(it) }.first { it.getString("api_name") == "cf_manual" } }
        assertEquals("%PDF", URL(server.baseUrl() + "documents/" + field.getString("value_id")).readText())
        // On the record's screen a tap on the field's file opens the viewer (back, download), whose Download gets its bytes.
        val recordId = JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records").getJSONObject(0).getString("module_record_id")
        val record = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        thumbnailAfter(record, "Manual").click()
        node(record, "This file can't be opened here")
        nodes(record.window.decorView).dropWhile { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == "Preview" } }
            .drop(1).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1].click()
        val downloads = shadowOf(record.getSystemService(android.app.DownloadManager::class.java))
        assertEquals("%PDF", URL(shadowOf(downloads.getRequest(0)).uri.toString()).readText())
    }

    /** An attachment field's file deleted from the field's sheet after the phone was turned leaves the field. */
    @Test
    fun anAttachmentFieldsFileDeletedFromItsSheetAfterARotationLeavesTheField() {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Manual","api_name":"cf_manual","data_type":"attachment"}""")
        val activity = open()
        node(activity, "New record").click()
        thumbnailAfter(activity, "Manual").click()
        val clickable = { text: String -> nodes(activity.window.decorView).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } } }
        attachFromDevice(activity, true, java.io.File(activity.filesDir, "manual.pdf").apply { writeText("%PDF") })
        node(activity, "OK").click()
        val turned = opened.last().recreate().get()
        thumbnailAfter(turned, "Manual").click()
        node(turned, "manual.pdf")
        // The file's Delete on the sheet, then the confirmation's.
        clickable("Delete")!!.click()
        node(turned, "Delete attachment")
        clickable("Delete")!!.click()
        node(turned, "Tonnage*").config[SemanticsActions.SetText].action!!(AnnotatedString("40"))
        node(turned, "Save").click()
        node(turned, "New record")
        val fields = JSONObject(URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records").getJSONObject(0).getJSONArray("custom_fields")
        assertEquals("", (0 until fields.length()).map { fields.getJSONObject(it) }.firstOrNull { it.getString("api_name") == "cf_manual" }?.optString("value").orEmpty())
    }

    @Test
    fun anAttachmentFieldsStoredFileShowsOnTheEditedRecordsForm() {
        post("settings/customfields", "json", """{"entity":"cm_machines","label":"Manual","api_name":"cf_manual","data_type":"attachment"}""")
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press U","custom_fields":[{"api_name":"cf_tonnage","value":40},
            {"api_name":"cf_manual","value":"manual.pdf","value_id":"9001","file_type":"pdf"}]}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press U")
        node(activity, "Edit").click()
        node(activity, "Tonnage*")
        // The field's sheet lists the file the record holds.
        thumbnailAfter(activity, "Manual").click()
        node(activity, "manual.pdf")
    }

    /** An edited record's file field keeps its own file, though another record's file of that field, sent later, has its name. */
    @Test
    fun anEditedRecordsFileFieldKeepsItsOwnFileWhenAnotherRecordsFileHasItsName() {
        val fieldId = "4003"
        post("settings/customfields", "json", """{"entity":"cm_machines","customfield_id":"$fieldId","label":"Manual","api_name":"cf_manual","data_type":"attachment"}""")
        fun record(name: String, bytes: String): String {
            val upload = URL(server.baseUrl() + "customfields/$fieldId/adddocument").openConnection() as HttpURLConnection
            upload.requestMethod = "POST"
            upload.doOutput = true
            upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
            upload.outputStream.use { it.write("--b\r\nContent-Disposition: form-data; name=\"attachment\"; filename=\"manual.pdf\"\r\n\r\n$bytes\r\n--b--\r\n".toByteArray()) }
            upload.inputStream.close()
            return post("cm_machines", "JSONString", """{"record_name":"$name","custom_fields":[{"api_name":"cf_tonnage","value":40},{"api_name":"cf_manual","value":"manual.pdf"}]}""")
                .getJSONObject("module_record").getString("module_record_id")
        }
        val recordId = record("Press W", "%PDF W")
        record("Press X", "%PDF X")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press W")
        node(activity, "Edit").click()
        node(activity, "Tonnage*").config[SemanticsActions.SetText].action!!(AnnotatedString("45"))
        node(activity, "Save").click()
        node(activity, "45")
        val fields = JSONObject(URL(server.baseUrl() + "cm_machines/$recordId").readText()).getJSONObject("module_record").getJSONArray("custom_fields")
        val manual = (0 until fields.length()).map { fields.getJSONObject(it) }.first { it.getString("api_name") == "cf_manual" }
        assertEquals("%PDF W", URL(server.baseUrl() + "documents/" + manual.getString("value_id")).readText())
    }

    /** A file added on the Attachments of an edited record's form is the record's once the form is saved. */
    @Test
    fun aFileAddedOnAnEditedRecordsFormIsKeptWithTheRecord() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press V","custom_fields":[{"api_name":"cf_tonnage","value":40}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press V")
        node(activity, "Edit").click()
        node(activity, "Attachments (0)").click()
        attachFromDevice(activity, true, java.io.File(activity.filesDir, "gauge.pdf").apply { writeText("%PDF gauge") })
        node(activity, "Attachments (1)")
        node(activity, "Save").click()
        // Back on the record's screen (the form gone) the file shows among its attachments, and the server keeps its name and bytes.
        idleWhile { nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Attachments (1)" } } }
        generateSequence(node(activity, "Tonnage")) { it.parent }.first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 10_000f)
        node(activity, "Attachment")
        fun documents() = JSONObject(URL(server.baseUrl() + "cm_machines/$recordId/attachment").readText()).getJSONArray("documents")
        assertEquals("gauge.pdf", documents().getJSONObject(0).getString("file_name"))
        assertEquals("%PDF gauge", URL(server.baseUrl() + "cm_machines/$recordId/documents/" + documents().getJSONObject(0).getString("document_id")).readText())
    }

    @Test
    fun aRecordsPdfIsSavedFromItsMoreOptionsAndOpened() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press H","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":30}]}""")
            .getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        node(activity, "Press H")
        node(activity, "More").click()
        node(activity, "Download PDF").click()
        var opened: Intent? = null
        idleWhile { opened = shadowOf(activity).nextStartedActivityForResult?.intent; opened == null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        val appName = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        val pdf = java.io.File(activity.getExternalFilesDir(null) ?: activity.filesDir, "$appName/Machines/Press H.pdf").readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-") && pdf.contains("(Press H)") && pdf.contains("(Tonnage: 30)"))
    }

    @Test
    fun aRecordPrintedFromItsMoreOptionsHandsItsPdfToThePrintFramework() {
        val recordId = post("cm_machines", "JSONString", """{"record_name":"Press J"}""").getJSONObject("module_record").getString("module_record_id")
        val activity = open { putExtra("from_notification", true).putExtra("record_id", recordId) }
        val job = printJobs(activity)
        node(activity, "Press J")
        node(activity, "More").click()
        node(activity, "Print").click()
        idleWhile { job() == null }
        assertEquals("Press J.pdf", job()?.getOrNull(0))
    }

    @Test
    fun theListShowsTheRecordsOfThePickedViewInThePickedOrder() {
        post("cm_machines", "JSONString", """{"record_name":"Press K","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":90}]}""")
        post("cm_machines", "JSONString", """{"record_name":"Press L","status":"approved","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":10}]}""")
        post("cm_machines", "JSONString", """{"record_name":"Press M","custom_fields":[{"api_name":"cf_tonnage","label":"Tonnage","value":50}]}""")
        val activity = open()
        node(activity, "Press L")
        node(activity, "All").click()
        node(activity, "Draft").click()
        idleWhile { shown(activity, "Press L") }
        assertEquals(listOf("Press K", "Press M"), records(activity))
        node(activity, "Sort").click()
        node(activity, "Tonnage").click()
        sortOnSheet(activity)
        idleWhile { records(activity) != listOf("Press M", "Press K") }
        assertEquals(listOf("Press M", "Press K"), records(activity))
        node(activity, "Sort").click()
        node(activity, "(Ascending)")
        node(activity, "Tonnage").click()
        node(activity, "(Descending)")
        sortOnSheet(activity)
        idleWhile { records(activity) != listOf("Press K", "Press M") }
        assertEquals(listOf("Press K", "Press M"), records(activity))
    }

    /**
     * Opens the "Attachments" menu (with [onSheet], the sheet's own: the last tappable one, once shown), taps "File from device"
     * and answers the picker with [files] (two or more as a clip).
     */
    private fun attachFromDevice(activity: Activity, onSheet: Boolean, vararg files: java.io.File) {
        if (onSheet) {
            val add = { nodes(activity.window.decorView).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Attachments" } } }
            idleWhile { add() == null }
            add()!!.click()
        } else node(activity, "Attachments").click()
        node(activity, "File from device").click()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val uris = files.map { android.net.Uri.fromFile(it) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, if (uris.size == 1) Intent().setData(uris[0])
            else Intent().apply { clipData = android.content.ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } } })
    }

    /** The sort sheet's own Sort button (the last shown "Sort" that can be tapped). */
    private fun sortOnSheet(activity: Activity) = nodes(activity.window.decorView).last { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Sort" }
    }.click()

    private fun shown(activity: Activity, text: String) =
        nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }

    /** The record names the list shows, top down. */
    private fun records(activity: Activity) = nodes(activity.window.decorView)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.filter { it.startsWith("Press ") }

    /** The first tappable node after the one that reads [title] (the strip's first thumbnail). */
    private fun thumbnailAfter(activity: Activity, title: String): SemanticsNode {
        node(activity, title)
        return nodes(activity.window.decorView).dropWhile { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().none { it.text == title } }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }
}
