package com.zoho.invoice.ui

import android.content.Intent
import android.widget.TextView
import android.widget.EditText
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.zoho.erp.manufacturing.R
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
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The project form (the projects list's create and edit screen) loads a project, saves it to the server and closes. */
@RunWith(RobolectricTestRunner::class)
class CreateProjectActivityTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(CreateProjectActivity::class.java, intent).setup().get()

    /** The form opened on the stored project "Line 7", once its edit page has loaded. */
    private fun edit(projectId: String) = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java).putExtra("project_id", projectId))
        .also { await { it.binding!!.projValue.text.toString() == "Line 7" } }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("CreateProjectActivityTest.await: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun post(path: String, json: String): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** The budget switch opens the budget at its first type, the total project cost, and closes it again. */
    @Test
    fun theBudgetSwitchOpensTheProjectCostBudget() {
        val binding = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java)).binding!!
        binding.budgetTypeValue.setSelection(2)

        binding.budgetValue.isChecked = true
        assertEquals(0, binding.budgetTypeValue.selectedItemPosition)
        assertEquals(View.VISIBLE, binding.budgetAmountView.visibility)

        binding.budgetValue.isChecked = false
        assertEquals(View.GONE, binding.budgetTypeView.visibility)
        assertEquals(View.GONE, binding.budgetAmountView.visibility)
    }

    /** A project opened from its list fills the form, its custom fields rendered under it with its values; the edits are saved with the project, not while its mandatory field is empty. */
    @Test
    fun anEditedProjectIsSavedWithItsCustomFieldAndTheFormCloses() {
        val fieldId = post("settings/customfields", """{"entity":"projects","label":"Shift","data_type":"string","is_mandatory":true}""").getJSONObject("customfield").getString("customfield_id")
        // The project's user is one of the organisation's; the form sends it by id, name and e-mail, as it does below.
        val userId = post("users", """{"name":"Ann Lee","email":"ann@example.com","user_role":"staff","user_role_formatted":"Staff"}""").getJSONObject("user").getString("user_id")
        // A second, stored with no role of its own, whom the users list (where the form picks a user) lists as the owner's, admin.
        val boId = post("users", """{"name":"Bo Ray","email":"bo@example.com"}""").getJSONObject("user").getString("user_id")
        val projectId = post("projects", """{"project_name":"Line 4 retrofit","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours","tasks":[{"task_id":"71","task_name":"Survey","description":"Measure the line","rate":"25"}],"users":[{"user_id":"$userId","name":"Ann Lee","email":"ann@example.com"},{"user_id":"$boId","name":"Bo Ray","email":"bo@example.com"}],"custom_fields":[{"customfield_id":"$fieldId","value":"Day"}]}""").getJSONObject("project").getString("project_id")

        // The app reaches the server through a proxy that notes each request's method and path.
        val sent = java.util.Collections.synchronizedList(ArrayList<String>())
        val proxy = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        proxy.createContext("/") { exchange ->
            sent.add(exchange.requestMethod + " " + exchange.requestURI.path)
            val forward = URL(server.baseUrl().substringBefore("/api/") + exchange.requestURI).openConnection() as HttpURLConnection
            forward.requestMethod = exchange.requestMethod
            exchange.requestHeaders.forEach { (header, values) -> forward.setRequestProperty(header, values.first()) }
            val body = exchange.requestBody.readBytes()
            if (body.isNotEmpty()) forward.apply { doOutput = true }.outputStream.use { it.write(body) }
            val answer = (if (forward.responseCode < 400) forward.inputStream else forward.errorStream).use { it.readBytes() }
            exchange.sendResponseHeaders(forward.responseCode, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        proxy.start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, "http://127.0.0.1:${proxy.address.port}/api/v3/")

        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java).putExtra("project_id", projectId))
        val name = activity.binding!!.projValue
        val fields = activity.binding!!.customFields
        await { fields.childCount == 1 && name.text.toString() == "Line 4 retrofit" && fields.getChildAt(0).findViewById<EditText>(R.id.value).text.isNotEmpty() }
        assertEquals("Acme Steel", activity.binding!!.customerAutocomplete.input.text.toString())
        assertEquals("Shift *", fields.getChildAt(0).findViewById<TextView>(R.id.label).text.toString())
        // The field shows the value the project holds in it.
        assertEquals("Day", fields.getChildAt(0).findViewById<EditText>(R.id.value).text.toString())
        // The project's task shows with its description and, billed by task hours, its rate as the server formats it.
        val task = activity.binding!!.tasksList.getChildAt(0).findViewById<TextView>(R.id.task_desc)
        assertEquals("Measure the line", task.text.toString())
        assertEquals(View.VISIBLE, task.visibility)
        assertEquals("25.00", activity.binding!!.tasksList.getChildAt(0).findViewById<TextView>(R.id.task_amount).text.toString())
        // Its user shows with the role the user holds.
        assertEquals("(Staff)", activity.binding!!.usersList.getChildAt(0).findViewById<TextView>(R.id.role).text.toString())
        assertEquals("(Admin)", activity.binding!!.usersList.getChildAt(1).findViewById<TextView>(R.id.role).text.toString())
        name.setText("Line 4 upgrade")
        // Emptied, the mandatory field keeps the project from being sent and says which field it is.
        fields.getChildAt(0).findViewById<EditText>(R.id.value).setText("")
        activity.onOptionsItemSelected(RoboMenuItem(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Shift cannot be empty.", org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertFalse(activity.isFinishing)
        fields.getChildAt(0).findViewById<EditText>(R.id.value).setText("Night")
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { activity.isFinishing }
        proxy.stop(0)

        assertTrue(activity.isFinishing)
        // The edit is put to the project's id, and the server keeps the one project.
        assertTrue(sent.toString(), "PUT /api/v3/projects/$projectId" in sent)
        assertEquals(1, JSONObject(URL(server.baseUrl() + "projects").readText()).getJSONArray("projects").length())
        val stored = JSONObject(URL(server.baseUrl() + "projects/" + projectId).readText()).getJSONObject("project")
        assertEquals("Line 4 upgrade", stored.getString("project_name"))
        assertEquals("3001", stored.getString("customer_id"))
        val field = stored.getJSONArray("custom_fields").getJSONObject(0)
        assertEquals(fieldId, field.getString("customfield_id"))
        assertEquals("Night", field.getString("value"))
        assertEquals("Measure the line", stored.getJSONArray("tasks").getJSONObject(0).getString("description"))
        // The saved project handed back still names its user.
        assertEquals("Ann Lee", (shadowOf(activity).resultIntent.getSerializableExtra("project") as com.zoho.invoice.model.projects.ProjectDetails).users[0].name)
    }

    /** An edited project's multi-select field shows its choices and its file field the file it holds; both are saved again as they were. */
    @Test
    fun anEditedProjectKeepsItsMultiSelectChoicesAndItsFile() {
        val choices = """[{"name":"Red"},{"name":"Blue"},{"name":"Green"}]"""
        val colours = post("settings/customfields", """{"entity":"projects","label":"Colours","data_type":"multiselect","values":$choices}""").getJSONObject("customfield").getString("customfield_id")
        val drawing = post("settings/customfields", """{"entity":"projects","label":"Drawing","data_type":"attachment"}""").getJSONObject("customfield").getString("customfield_id")
        val upload = URL(server.baseUrl() + "settings/customfields/attachments/$drawing").openConnection() as HttpURLConnection
        upload.requestMethod = "POST"
        upload.doOutput = true
        upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
        upload.outputStream.use { it.write("--b\r\nContent-Disposition: form-data; name=\"attachment\"; filename=\"plan.pdf\"\r\n\r\n%PDF\r\n--b--\r\n".toByteArray()) }
        val documentId = JSONObject(upload.inputStream.bufferedReader().readText()).getJSONObject("documents").getString("document_id")
        val projectId = post("projects", """{"project_name":"Line 6","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours","custom_fields":[{"customfield_id":"$colours","value":["Red","Blue"]},{"customfield_id":"$drawing","value":"$documentId"}]}""").getJSONObject("project").getString("project_id")

        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java).putExtra("project_id", projectId))
        val fields = activity.binding!!.customFields
        await { fields.childCount == 2 && activity.binding!!.projValue.text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        val chips = fields.getChildAt(0).findViewById<android.view.ViewGroup>(R.id.flexlayout)
        assertEquals(listOf("Red", "Blue"), (0 until chips.childCount).map { chips.getChildAt(it).findViewById<TextView>(R.id.value).text.toString() })
        assertEquals("plan.pdf", fields.getChildAt(1).findViewById<TextView>(R.id.attachment_name).text.toString())
        assertEquals(View.GONE, fields.getChildAt(1).findViewById<View>(R.id.attach_file_btn).visibility)
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { activity.isFinishing }

        val stored = JSONObject(URL(server.baseUrl() + "projects/" + projectId).readText()).getJSONObject("project").getJSONArray("custom_fields")
        assertEquals("""["Red","Blue"]""", stored.getJSONObject(0).getJSONArray("ms_value").toString())
        assertEquals(documentId, stored.getJSONObject(1).getString("value"))
    }

    /** A project's check box, option, date and time, amount and percentage fields show what it holds; changed, each goes back under its value. */
    @Test
    fun anEditedProjectsFieldsOfEachKindAreSavedAsTheyAreShown() {
        val kinds = listOf("check_box" to "true", "dropdown" to "Night", "date_time" to "2026-11-15 14:30", "amount" to "250.5", "percent" to "12.5")
        val ids = kinds.map { (type, _) -> post("settings/customfields", """{"entity":"projects","label":"$type","data_type":"$type","values":[{"name":"Day"},{"name":"Night"}]}""").getJSONObject("customfield").getString("customfield_id") }
        val values = ids.zip(kinds).joinToString(",") { (id, kind) -> """{"customfield_id":"$id","value":"${kind.second}"}""" }
        val projectId = post("projects", """{"project_name":"Line 7","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours","custom_fields":[$values]}""").getJSONObject("project").getString("project_id")
        val fields = edit(projectId).binding!!.customFields
        await { fields.childCount == 5 }
        val box = fields.getChildAt(0).findViewById<android.widget.CheckBox>(R.id.value_switch)
        val option = fields.getChildAt(1).findViewById<android.widget.Spinner>(R.id.custom_fields_spinner)
        assertEquals(listOf(true, "Night", "11/15/2026 14:30", "250.5", "12.5"), listOf(box.isChecked, option.selectedItem, fields.getChildAt(2).findViewById<TextView>(R.id.date_field).text.toString() + " " +
            fields.getChildAt(2).findViewById<TextView>(R.id.time_field).text, fields.getChildAt(3).findViewById<EditText>(R.id.amount_value).text.toString(), fields.getChildAt(4).findViewById<EditText>(R.id.percentage_value).text.toString()))
        box.isChecked = false
        option.setSelection(1)
        val activity = fields.context as CreateProjectActivity
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { activity.isFinishing }
        val stored = JSONObject(URL(server.baseUrl() + "projects/" + projectId).readText()).getJSONObject("project").getJSONArray("custom_fields")
        assertEquals(listOf("false", "Day", "2026-11-15 14:30", "250.5", "12.5"), (0 until 5).map { stored.getJSONObject(it).getString("value") })
    }

    /** The screen made again while its custom field's file picker is open (the system took it back): the file picked still reaches the field and is saved with the project. */
    @Test
    fun aFilePickedWhileTheFormWasMadeAgainIsAttachedToItsCustomField() {
        com.zoho.finance.util.forgetFileProviderRoots()
        val drawing = post("settings/customfields", """{"entity":"projects","label":"Drawing","data_type":"attachment"}""").getJSONObject("customfield").getString("customfield_id")
        val projectId = post("projects", """{"project_name":"Line 7","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours"}""").getJSONObject("project").getString("project_id")
        val screen = Robolectric.buildActivity(CreateProjectActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java).putExtra("project_id", projectId)).setup()
        await { screen.get().binding!!.customFields.childCount == 1 && screen.get().binding!!.projValue.text.isNotEmpty() }
        screen.get().binding!!.customFields.getChildAt(0).findViewById<View>(R.id.attach_file_btn).performClick()
        screen.recreate()
        val activity = screen.get()
        val fields = activity.binding!!.customFields
        await { fields.childCount == 1 && activity.binding!!.projValue.text.isNotEmpty() }
        val picked = java.io.File(activity.cacheDir, "drawing.pdf").apply { writeText("%PDF-1.4") }
        shadowOf(activity).callOnActivityResult(45, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picked)))
        await { fields.getChildAt(0).findViewById<TextView>(R.id.attachment_name).text.isNotEmpty() }
        assertEquals("drawing.pdf", fields.getChildAt(0).findViewById<TextView>(R.id.attachment_name).text.toString())
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { activity.isFinishing }
        val stored = JSONObject(URL(server.baseUrl() + "projects/" + projectId).readText()).getJSONObject("project").getJSONArray("custom_fields").getJSONObject(0)
        assertEquals(drawing to true, stored.getString("customfield_id") to stored.getString("value").isNotEmpty())
    }

    /** A custom field's file whose upload fails: the form says why, its progress ends and the field stays empty. */
    @Test
    fun aCustomFieldFileThatCannotBeUploadedShowsWhyAndLeavesTheFieldEmpty() {
        com.zoho.finance.util.forgetFileProviderRoots()
        post("settings/customfields", """{"entity":"projects","label":"Drawing","data_type":"attachment"}""")
        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java))
        val fields = activity.binding!!.customFields
        await { fields.childCount == 1 }
        fields.getChildAt(0).findViewById<View>(R.id.attach_file_btn).performClick()
        // Robolectric's device has no storage card mounted, which the picker says first.
        val noCard = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        server.stop()
        val picked = java.io.File(activity.cacheDir, "drawing.pdf").apply { writeText("%PDF-1.4") }
        shadowOf(activity).callOnActivityResult(45, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picked)))
        await { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it !== noCard && it.isShowing } }
        assertEquals("Unable to reach the server. Check your connection and try again.",
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(View.GONE, activity.binding!!.progressBar!!.root.visibility)
        assertEquals("", fields.getChildAt(0).findViewById<TextView>(R.id.attachment_name).text.toString())
    }

    /** A custom field's Take photo asks for the camera (request 43): refused, the form says so; granted, the camera opens (44). */
    @Test
    fun aCustomFieldsTakePhotoOpensTheCameraOnlyOnceItsPermissionIsGranted() {
        com.zoho.finance.util.forgetFileProviderRoots()
        post("settings/customfields", """{"entity":"projects","label":"Drawing","data_type":"attachment"}""")
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java))
        await { activity.binding!!.customFields.childCount == 1 }
        activity.binding!!.customFields.getChildAt(0).findViewById<View>(R.id.attach_file_btn).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.take_photo).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(43, asked.requestCode)
        activity.onRequestPermissionsResult(43, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.camera_permission_not_granted), activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        // Refused, nothing was started but the permission request itself: no camera.
        assertEquals(43 to null, shadowOf(activity).nextStartedActivityForResult.requestCode to shadowOf(activity).nextStartedActivityForResult)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(43, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(44 to android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.requestCode to camera.intent.action)
    }

    /** A new project's custom field starts at the default value its settings give it; a one-line (text) field takes no line break from the Enter key. */
    @Test
    fun aNewProjectsCustomFieldStartsAtItsDefaultValue() {
        post("settings/customfields", """{"entity":"projects","label":"Shift","data_type":"string","default_value":"Day"}""")

        val fields = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java)).binding!!.customFields
        await { fields.childCount == 1 && fields.getChildAt(0).findViewById<EditText>(R.id.value).text.isNotEmpty() }

        val value = fields.getChildAt(0).findViewById<EditText>(R.id.value)
        assertEquals("Day", value.text.toString())
        value.requestFocus()
        value.setSelection(value.length())
        value.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        value.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals("Day", value.text.toString())
    }

    /** A new project's auto-number field, sent empty, takes the field's next number under its prefix; the form shows it and an edit keeps it. */
    @Test
    fun aNewProjectsAutoNumberFieldTakesItsNextNumberWhichAnEditKeeps() {
        val fieldId = post("settings/customfields", """{"entity":"projects","label":"Job no.","data_type":"autonumber","autonumber_prefix":"PRJ-","autonumber_start":"007"}""").getJSONObject("customfield").getString("customfield_id")
        val project = """{"project_name":"Line 7","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours","custom_fields":[{"customfield_id":"$fieldId","value":""}]}"""
        post("projects", project)
        val projectId = post("projects", project).getJSONObject("project").getString("project_id")

        val activity = edit(projectId)
        val number = activity.binding!!.customFields.getChildAt(0).findViewById<TextView>(R.id.auto_number)
        assertEquals("PRJ-008", number.text.toString())
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { activity.isFinishing }
        val stored = JSONObject(URL(server.baseUrl() + "projects/" + projectId).readText()).getJSONObject("project")
        assertEquals("PRJ-008", stored.getJSONArray("custom_fields").getJSONObject(0).getString("value"))
    }

    /** The customer field asks the server's customers by the typed text and shows the one picked. */
    @Test
    fun theCustomerFieldListsTheServersCustomersByTheTypedText() {
        for ((name, type) in listOf("Acme Steel" to "customer", "Acme Metals" to "vendor")) {
            post("contacts", JSONObject().put("contact_name", name).put("contact_type", type).put("currency_code", "EUR").toString())
        }
        // The pick asks for the customer's details behind a progress dialog, so the screen is destroyed after.
        val controller = Robolectric.buildActivity(CreateProjectActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java)).setup()
        try {
            val input = controller.get().binding!!.customerAutocomplete.input
            // Billed at an hourly rate, whose label takes the picked customer's currency.
            controller.get().binding!!.billValue.setSelection(1)
            input.setText("acme")
            await { input.adapter.count > 0 }

            assertEquals(listOf("Acme Steel"), (0 until input.adapter.count).map { (input.adapter.getItem(it) as com.zoho.finance.model.autocomplete.AutocompleteObject).text })
            input.onItemClickListener.onItemClick(null, null, 0, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Acme Steel", input.text.toString())
            assertFalse(input.isEnabled)
            // The details are fetched by the service the pick starts, as Android would run it.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let { Robolectric.buildService(com.zoho.invoice.service.ZInvoiceService::class.java, it).create().startCommand(0, 1) }
            val label = controller.get().binding!!.projCostLabel
            await { label.text.contains("EUR") }
            assertEquals(controller.get().getString(R.string.zohoinvoice_android_project_hourrate, "EUR"), label.text.toString())
        } finally {
            controller.destroy()
        }
    }

    /** The customer picked on a new project's form with a custom field is still shown when the form is turned, and the project is saved for it. */
    @Test
    fun aCustomerPickedOnANewProjectWithACustomFieldStaysWhenTheFormIsTurned() {
        post("contacts", JSONObject().put("contact_name", "Acme Steel").put("contact_type", "customer").toString())
        post("settings/customfields", """{"entity":"projects","label":"Shift","data_type":"string"}""")
        val controller = Robolectric.buildActivity(CreateProjectActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java)).setup()
        try {
            await { controller.get().binding!!.customFields.childCount == 1 }
            val input = controller.get().binding!!.customerAutocomplete.input
            input.setText("acme")
            await { input.adapter.count > 0 }
            input.onItemClickListener.onItemClick(null, null, 0, 0)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let { Robolectric.buildService(com.zoho.invoice.service.ZInvoiceService::class.java, it).create().startCommand(0, 1) }
            await { controller.get().presenter?.projectDetails?.customer_id != null }

            controller.recreate()
            val activity = controller.get()
            await { activity.binding!!.customFields.childCount == 1 }
            assertEquals("Acme Steel", activity.binding!!.customerAutocomplete.input.text.toString())
            activity.binding!!.projValue.setText("Line 8")
            activity.binding!!.projCostValue.setText("40")
            activity.onOptionsItemSelected(RoboMenuItem(0))
            await { activity.isFinishing }
            assertEquals("Acme Steel", JSONObject(URL(server.baseUrl() + "projects").readText()).getJSONArray("projects").getJSONObject(0).getString("customer_name"))
        } finally {
            controller.destroy()
        }
    }

    /** A new project's form opened for a customer (its contact_id) starts with that customer filled in. */
    @Test
    fun aNewProjectOpenedForACustomerStartsWithThatCustomer() {
        val contactId = post("contacts", JSONObject().put("contact_name", "Acme Steel").put("contact_type", "customer").toString()).getJSONObject("contact").getString("contact_id")
        val controller = Robolectric.buildActivity(CreateProjectActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java).putExtra("contact_id", contactId)).setup()
        try {
            await { controller.get().presenter?.projectDetails != null }
            // The details are fetched by the service the form starts, as Android would run it.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let { Robolectric.buildService(com.zoho.invoice.service.ZInvoiceService::class.java, it).create().startCommand(0, 1) }
            val input = controller.get().binding!!.customerAutocomplete.input
            await { input.text.toString() == "Acme Steel" }
            assertEquals(contactId, controller.get().presenter?.projectDetails?.customer_id)
        } finally {
            controller.destroy()
        }
    }

    /** A task added on a new project's form (its Add task screen) is still on the form when the screen is made again (e.g. turned). */
    @Test
    fun aTaskAddedToANewProjectStaysWhenTheFormIsRecreated() {
        val controller = Robolectric.buildActivity(CreateProjectActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java)).setup()
        try {
            await { controller.get().binding!!.progressBar.root.visibility == View.GONE }
            controller.get().binding!!.addTasks.performClick()
            val add = shadowOf(controller.get()).nextStartedActivityForResult
            val form = Robolectric.buildActivity(AddProjectActivity::class.java, add.intent).setup().get()
            ((form.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.ScrollView).getChildAt(0) as android.view.ViewGroup)
                .getChildAt(0).let { (it as EditText).setText("Welding") }
            form.onOptionsItemSelected(RoboMenuItem(0))
            shadowOf(controller.get()).receiveResult(add.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
            assertEquals(1, controller.get().binding!!.tasksList.childCount)

            controller.recreate()
            val tasks = controller.get().binding!!.tasksList
            // The new form's edit page (393) is answered, as a new project's without a project.
            await { controller.get().binding!!.progressBar.root.visibility == View.GONE && tasks.childCount > 0 }
            assertEquals("Welding", tasks.getChildAt(0).findViewById<TextView>(R.id.task_name).text.toString())
        } finally {
            controller.destroy()
        }
    }

    /** A project budgeted by hours per task takes each task's hours on its Add task screen, and they are saved with the project. */
    @Test
    fun aTasksBudgetHoursAreSavedWithAProjectBudgetedByHoursPerTask() {
        val task = savedWithBudgetHours("based_on_task_hours", "hours_per_task", { it.binding!!.addTasks }, "Welding", "12", "tasks")
        assertEquals("Welding 12", task.getString("task_name") + " " + task.optString("budget_hours"))
    }

    /** A project budgeted by hours per staff takes each user's hours on its Add users screen, and they are saved with the project. */
    @Test
    fun aUsersBudgetHoursAreSavedWithAProjectBudgetedByHoursPerStaff() {
        val user = savedWithBudgetHours("based_on_staff_hours", "hours_per_staff", { it.binding!!.addUsers }, "Ann Lee", "30", "users")
        assertEquals("Ann Lee 30", user.getString("name") + " " + user.optString("budget_hours"))
    }

    /** A project of that billing and budget type, edited: a row named [name] with [hours] budget hours is added by the [add] button and the project saved; the stored first entry of its [list]. */
    private fun savedWithBudgetHours(billingType: String, budgetType: String, add: (CreateProjectActivity) -> View, name: String, hours: String, list: String): JSONObject {
        val projectId = post("projects", """{"project_name":"Line 7","customer_id":"3001","customer_name":"Acme Steel","billing_type":"$billingType","budget_type":"$budgetType"}""").getJSONObject("project").getString("project_id")
        val activity = edit(projectId)
        add(activity).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddProjectActivity::class.java, started.intent).setup().get()
        val fields = (form.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.ScrollView).getChildAt(0) as android.view.ViewGroup
        (fields.getChildAt(0) as EditText).setText(name)
        (0 until fields.childCount).map { fields.getChildAt(it) as EditText }.first { it.hint == form.getString(R.string.zohoinvoice_android_project_budgethours) }.setText(hours)
        form.onOptionsItemSelected(RoboMenuItem(0))
        shadowOf(activity).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { activity.isFinishing }
        return JSONObject(URL(server.baseUrl() + "projects/" + projectId).readText()).getJSONObject("project").getJSONArray(list).getJSONObject(0)
    }

    /** An edited task handed back without its row cannot be put back on the form; the toast says the task (an item), not a contact, was not added. */
    @Test
    fun anEditedTaskWithoutItsRowIsReportedAsNotAdded() {
        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java))
        await { activity.binding!!.progressBar.root.visibility == View.GONE }

        shadowOf(activity).callOnActivityResult(3, android.app.Activity.RESULT_OK, Intent().putExtra("task", com.zoho.invoice.model.projects.ProjectTask()))

        assertEquals(0, activity.binding!!.tasksList.childCount)
        assertEquals("The item could not be added.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    /** A project's budget switched off on its form stays off when the project is opened again. */
    @Test
    fun aBudgetSwitchedOffOnAnEditedProjectStaysOffWhenItIsOpenedAgain() {
        val projectId = post("projects", """{"project_name":"Line 7","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours","budget_type":"total_project_hours","budget_hours":"40"}""").getJSONObject("project").getString("project_id")
        val activity = edit(projectId)
        assertTrue(activity.binding!!.budgetValue.isChecked)
        activity.binding!!.budgetValue.isChecked = false
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { activity.isFinishing }
        assertFalse(edit(projectId).binding!!.budgetValue.isChecked)
    }

    /** A budget changed from hours to a cost and back to hours reopens with its hours, not the cost it had between. */
    @Test
    fun aBudgetChangedBackToHoursReopensWithItsHoursNotTheCostBefore() {
        val projectId = post("projects", """{"project_name":"Line 7","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours","budget_type":"total_project_hours","budget_hours":"40"}""").getJSONObject("project").getString("project_id")
        for ((type, budget) in listOf(0 to "7000", 1 to "50")) {
            val activity = edit(projectId)
            activity.binding!!.budgetTypeValue.setSelection(type)
            shadowOf(Looper.getMainLooper()).idle()
            activity.binding!!.budgetCost.setText(budget)
            activity.onOptionsItemSelected(RoboMenuItem(0))
            await { activity.isFinishing }
        }
        val binding = edit(projectId).binding!!
        assertEquals(1 to "50", binding.budgetTypeValue.selectedItemPosition to binding.budgetCost.text.toString())
    }

    /** In a multi-currency organisation a project in a currency other than the base one opens on its own currency and an unchanged save keeps it. */
    @Test
    fun aProjectInAnotherCurrencyOpensOnItsCurrencyAndKeepsItWhenSaved() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putBoolean("is_multi_currency_supported", true).commit()
        post("settings/currencies", """{"currency_code":"INR","currency_name":"Indian Rupee","currency_symbol":"₹","price_precision":2,"is_base_currency":true}""")
        val dinarId = post("settings/currencies", """{"currency_code":"BHD","currency_name":"Bahraini Dinar","currency_symbol":"BD","price_precision":3,"is_base_currency":false}""").getJSONObject("currency").getString("currency_id")
        // The form sends the project's currency by its id alone.
        val projectId = post("projects", """{"project_name":"Line 7","customer_id":"3001","customer_name":"Acme Steel","billing_type":"fixed_cost_for_project","rate":"150","currency_id":"$dinarId"}""").getJSONObject("project").getString("project_id")
        val activity = edit(projectId)
        await { activity.binding!!.contactMultiCurrencySpinner.adapter != null }
        assertEquals("BHD- Bahraini Dinar", activity.binding!!.contactMultiCurrencySpinner.selectedItem)
        assertEquals("Project Cost (BHD)", activity.binding!!.projCostLabel.text.toString())
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { activity.isFinishing }
        assertEquals(dinarId, JSONObject(URL(server.baseUrl() + "projects/" + projectId).readText()).getJSONObject("project").getString("currency_id"))
    }

    /** In a multi-currency organisation with the server out of reach, the currencies' loading dialog closes with the error. */
    @Test
    fun theCurrenciesLoadingDialogClosesWhenTheServerCannotBeReached() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putBoolean("is_multi_currency_supported", true).commit()
        server.stop()
        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java))
        // Both the edit page and the currencies are told as failed.
        await { org.robolectric.shadows.ShadowDialog.getShownDialogs().count { it !is android.app.ProgressDialog } >= 2 }

        assertEquals(View.GONE, activity.binding!!.progressBar.root.visibility)
        assertFalse(activity.progressDialog.isShowing)
    }

    /** A save the server refuses for the organisation's lapsed subscription tells a user who may not manage it the refusal, then, as a sentence of its own, to ask the administrator. */
    @Test
    fun aSaveRefusedForALapsedSubscriptionTellsAUserWhoCannotManageItToContactTheAdministrator() {
        val projectId = post("projects", """{"project_name":"Line 7","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours"}""").getJSONObject("project").getString("project_id")
        val activity = edit(projectId)
        // From here the server refuses every request, as it does once the subscription has lapsed.
        val refusing = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        refusing.createContext("/") { exchange ->
            val answer = """{"code":103002,"message":"The subscription of this organisation has expired."}""".toByteArray()
            exchange.sendResponseHeaders(400, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        refusing.start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, "http://${refusing.address.hostString}:${refusing.address.port}/api/v3/")
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it !is android.app.ProgressDialog } }
        refusing.stop(0)

        val told = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it !is android.app.ProgressDialog }
        assertEquals("The subscription of this organisation has expired. Please contact your administrator.", told.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aNewProjectWithoutACustomerIsNotSent() {
        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding!!.projValue.setText("Line 5")

        activity.onOptionsItemSelected(RoboMenuItem(0))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.zohoinvoice_android_invoice_errormsg_customer), activity.binding!!.customerAutocomplete.input.error)
        assertFalse(activity.isFinishing)
        assertEquals(0, JSONObject(URL(server.baseUrl() + "projects").readText()).getJSONArray("projects").length())
    }

    /** A task's remove icon asks, and on OK the task leaves the project on the server and the form; so does one saved as the form sends a new task, without an id. */
    @Test
    fun aTasksRemoveIconDeletesItFromTheProject() {
        val projectId = post("projects", """{"project_name":"Line 6","customer_id":"3001","tasks":[{"task_id":"71","task_name":"Survey"},{"task_name":"Welding"}]}""").getJSONObject("project").getString("project_id")
        com.zoho.invoice.util.AppUtil.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("user_role", "Admin").commit()
        val controller = Robolectric.buildActivity(CreateProjectActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java).putExtra("project_id", projectId)).setup()
        try {
            val tasks = controller.get().binding!!.tasksList
            await { tasks.childCount == 2 }
            tasks.getChildAt(1).findViewById<View>(R.id.remove_icon).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The service deletes it, as Android would run it.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.let { Robolectric.buildService(com.zoho.invoice.service.ZInvoiceService::class.java, it).create().startCommand(0, 1) }
            await { tasks.childCount == 1 }

            assertEquals("Survey", tasks.getChildAt(0).findViewById<TextView>(R.id.task_name).text.toString())
            val stored = JSONObject(URL(server.baseUrl() + "projects/" + projectId).readText()).getJSONObject("project").getJSONArray("tasks")
            assertEquals("1 71", "${stored.length()} ${stored.getJSONObject(0).getString("task_id")}")
        } finally {
            controller.destroy()
        }
    }

    /** The remove icon on the signed-in user's own row (the first user stored) says they cannot remove themselves, and they stay on the project. */
    @Test
    fun theRemoveIconOnTheSignedInUsersOwnRowKeepsThemOnTheProject() {
        val own = post("users", """{"name":"Ann Lee","email":"ann@example.com"}""").getJSONObject("user").getString("user_id")
        val projectId = post("projects", """{"project_name":"Line 6","customer_id":"3001","users":[{"user_id":"$own","name":"Ann Lee","email":"ann@example.com"}]}""").getJSONObject("project").getString("project_id")
        com.zoho.invoice.util.AppUtil.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("user_role", "Admin").commit()
        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java).putExtra("project_id", projectId))
        val users = activity.binding!!.usersList
        await { users.childCount == 1 }
        users.getChildAt(0).findViewById<View>(R.id.remove_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.project_creation_delete_self_warning), org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }

    /** The signed-in user's own row, opened and saved on the form, still says they cannot remove themselves, and they stay on the project. */
    @Test
    fun theSignedInUsersOwnRowSavedOnTheFormStillCannotBeRemoved() {
        val own = post("users", """{"name":"Ann Lee","email":"ann@example.com"}""").getJSONObject("user").getString("user_id")
        val projectId = post("projects", """{"project_name":"Line 7","customer_id":"3001","users":[{"user_id":"$own","name":"Ann Lee","email":"ann@example.com"}]}""").getJSONObject("project").getString("project_id")
        com.zoho.invoice.util.AppUtil.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("user_role", "Admin").commit()
        val activity = edit(projectId)
        val users = activity.binding!!.usersList
        await { users.childCount == 1 }
        users.getChildAt(0).performClick()
        val row = shadowOf(activity).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddProjectActivity::class.java, row.intent).setup().get()
        form.onOptionsItemSelected(RoboMenuItem(0))
        shadowOf(activity).receiveResult(row.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        users.getChildAt(0).findViewById<View>(R.id.remove_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.project_creation_delete_self_warning), org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(1, users.childCount)
    }

    /** On a German device, a project whose date field shows its day with the month's name (dd MMM yyyy: 15 Nov 2026) saves that day again as dates are stored. */
    @Test
    @Config(qualifiers = "de-rDE")
    fun aDateFieldShownWithTheMonthsNameIsSavedAgainAsItsDayOnAGermanDevice() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", android.content.Context.MODE_PRIVATE).edit().putString("date_format", "dd MMM yyyy").commit()
        val fieldId = post("settings/customfields", """{"entity":"projects","label":"Handover","data_type":"date"}""").getJSONObject("customfield").getString("customfield_id")
        val projectId = post("projects", """{"project_name":"Line 5","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours","custom_fields":[{"customfield_id":"$fieldId","value":"2026-11-15"}]}""").getJSONObject("project").getString("project_id")
        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java).putExtra("project_id", projectId))
        val fields = activity.binding!!.customFields
        await { fields.childCount == 1 && fields.getChildAt(0).findViewById<TextView>(R.id.date).text.isNotEmpty() }
        assertEquals("15 Nov 2026", fields.getChildAt(0).findViewById<TextView>(R.id.date).text.toString())
        activity.onOptionsItemSelected(RoboMenuItem(0))
        await { activity.isFinishing }
        val stored = JSONObject(URL(server.baseUrl() + "projects/" + projectId).readText()).getJSONObject("project").getJSONArray("custom_fields").getJSONObject(0)
        assertEquals("2026-11-15", stored.getString("value"))
    }

    /** Clearing a lookup clears the lookups that depend on it and, through them, takes the cleared child's filter off the grandchild's search. */
    @Test
    fun clearingALookupTakesItsChildsFilterOffTheGrandchildsSearch() {
        fun lookup(label: String, placeholder: String, parent: String?) = post("settings/customfields", """{"entity":"projects","label":"$label","data_type":"lookup","placeholder":"$placeholder","autocomplete_url":"autocomplete/$placeholder","isSupportedLookupField":true""" +
            (if (parent == null) "}" else ""","dependency_details":{"dependent_columns":[{"dependent_on":"$parent","param_name":"${parent}_id"}]}}""")).getJSONObject("customfield").getString("customfield_id")
        val line = lookup("Line", "cf_line", null)
        val station = lookup("Station", "cf_station", "cf_line")
        val bay = lookup("Bay", "cf_bay", "cf_station")
        val projectId = post("projects", """{"project_name":"Line 6","customer_id":"3001","customer_name":"Acme Steel","billing_type":"based_on_task_hours","custom_fields":[{"customfield_id":"$line","value":"11","value_formatted":"L1"},{"customfield_id":"$station","value":"22","value_formatted":"S2"},{"customfield_id":"$bay","value":"33","value_formatted":"B3"}]}""").getJSONObject("project").getString("project_id")
        val activity = open(Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity::class.java).putExtra("project_id", projectId))
        val fields = activity.binding!!.customFields
        await { fields.childCount == 3 }
        fun bayUrl() = (fields.getChildAt(2).findViewById<com.zoho.finance.views.ZFAutocompleteTextview>(R.id.auto_title).adapter as app.settings.ui.ProjectAutocompleteAdapter).url
        val filtered = bayUrl()
        assertTrue(filtered, filtered.endsWith("&cf_station_id=22"))

        fields.getChildAt(0).findViewById<View>(R.id.cancel_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(filtered.removeSuffix("&cf_station_id=22"), bayUrl())
    }
}
