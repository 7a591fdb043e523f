/*
 * Exercises a custom module's record form through its Compose UI. Each test opens a new Machines
 * record, its attachments sheet and the attachment menu. It then picks files or takes pictures and
 * checks what the local server stores once the record is saved. The sheet and dialogs are separate
 * windows, so the helpers walk every root view in WindowManagerGlobal. They lay out Compose roots
 * by hand and search the merged semantics trees for clickable text, polling for up to 30 seconds.
 * The server address reaches the app through a system property set before anything starts.
 */
package com.finance.attachments.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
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
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.module.custommodule.navigation.CustomModuleActivity
import com.zoho.finance.multipleattachment.ZFCameraViewManagerActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ReplacementServer

/** A record form's attachments sheet: Add opens the attachment menu, whose camera tile takes pictures for the record. */
@RunWith(RobolectricTestRunner::class)
class FormAttachmentMenuTest {
    private lateinit var server: ReplacementServer
    /**
     * This stays null until openANewRecordsAttachmentMenu builds the activity, and the teardown's
     * safe calls skip it when no activity was built.
     */
    private var controller: ActivityController<CustomModuleActivity>? = null

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // The sheet is a window of its own: the activity is destroyed so no later test waits on it.
        controller?.pause()?.stop()?.destroy()
        // Idles after destroy, so callbacks posted during teardown run now rather than in the next
        // test.
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
    }

    /**
     * Recurses through plain view groups down to Compose roots. getAllSemanticsNodes(true) takes
     * the merged tree, so a button's text sits on the node that carries its click action.
     */
    private fun nodesOf(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodesOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Forces a measure and layout pass on every Compose root in the tree, so the nodes of a
     * freshly shown window exist before they are searched.
     */
    private fun layout(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
    }

    /** The last shown clickable node with the text [text], waiting for it (a sheet is a window of its own). */
    private fun clickable(text: String): SemanticsNode {
        // The global window list includes dialog and sheet windows, not only the activity's own.
        val windows = WindowManagerGlobal.getInstance()
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            windows.viewRootNames.forEach { (windows.getRootView(it) as? ViewGroup)?.let(::layout) }
            // A match must carry OnClick and a Text entry equal to text. lastOrNull prefers the
            // match in the last listed window, so a sheet's button wins over the same label
            // beneath it.
            windows.viewRootNames.flatMap { nodesOf(windows.getRootView(it)) }.lastOrNull { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }?.let { return it }
            Thread.sleep(10)
        }
        // This is reached only after 30 seconds without a match.
        throw AssertionError("$text is not shown")
    }

    /**
     * Runs the node's click lambda directly instead of injecting a touch. The !! throws if the
     * action has no lambda.
     */
    private fun click(text: String) = clickable(text).config[SemanticsActions.OnClick].action!!()

    /** Opens the Machines module, a new record's form, its attachments sheet and that sheet's attachment menu. */
    private fun openANewRecordsAttachmentMenu(): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomModuleActivity::class.java)
            .putExtra("custom_module_api_name", "cm_machines").putExtra("custom_module_name", "Machines")
        val activity: Activity = Robolectric.buildActivity(CustomModuleActivity::class.java, intent).setup().also { controller = it }.get()
        // Each click waits for its label, so these steps wait in turn on the module, the form's
        // "Attachments (0)" entry and the sheet's Attachments button.
        click("New record")
        click("Attachments (0)")
        click("Attachments")
        return activity
    }

    /** Taps "File from device" on the open attachment menu and answers the picker with [files], as a clip of text files. */
    private fun pickFromDevice(activity: Activity, files: List<java.io.File>) {
        click("File from device")
        // Lets the menu's click post the picker launch before the shadow is read.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val items = files.map { android.content.ClipData.Item(android.net.Uri.fromFile(it)) }
        // ClipData takes its first item in the constructor and the rest through addItem, so at
        // least one file is needed. All items are labelled text/plain.
        val picked = android.content.ClipData("files", arrayOf("text/plain"), items[0]).apply { items.drop(1).forEach(::addItem) }
        // receiveResult answers the picker's own intent, so the result comes back under the
        // request code the app used.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
    }

    @Test
    fun aPictureTakenFromTheAttachmentMenuJoinsTheRecord() {
        // The camera feature and the CAMERA permission are set on the application before the
        // activity exists, so the camera tile opens the camera without a prompt.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = openANewRecordsAttachmentMenu()
        click("File from device")
        shadowOf(Looper.getMainLooper()).idle()
        // The device pick opens ACTION_OPEN_DOCUMENT. That result is never answered, and the menu
        // is reopened through Attachments before Camera is tapped.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        click("Attachments")
        click("Camera")
        shadowOf(Looper.getMainLooper()).idle()

        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ZFCameraViewManagerActivity::class.java.name, camera.intent.component?.className)
        // The camera screen is told the record takes 10 documents at most, the same cap the
        // eleven-file test checks.
        assertEquals(10, camera.intent.getIntExtra("maxDocCount", 0))
        val file = java.io.File(activity.cacheDir, "Attachments_1.jpg").apply { writeText("jpg") }
        val picture = AttachmentDetails(documentName = "Attachments_1.jpg").apply { fileLocalPath = file.path }
        // The camera screen answers with a list of AttachmentDetails under "multiple_attachments".
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("multiple_attachments", arrayListOf(picture)))
        // The count reading 1 shows the picture reached the form.
        clickable("Attachments (1)")

        // Saved, the new record holds the picture as its attachment.
        click("Save")
        // Waiting for New record to show again lets the save finish before the server is queried.
        clickable("New record")
        // Only one record exists, so the first entry in module_records is the one just saved, and
        // its attachment list is fetched next.
        val id = org.json.JSONObject(java.net.URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records").getJSONObject(0).getString("module_record_id")
        val documents = org.json.JSONObject(java.net.URL(server.baseUrl() + "cm_machines/$id/attachment").readText()).getJSONArray("documents")
        assertEquals("Attachments_1.jpg", documents.getJSONObject(0).getString("file_name"))
    }

    @Test
    fun twoPickedFilesOfOneNameAreBothSavedWithTheRecord() {
        val activity = openANewRecordsAttachmentMenu()
        // Both files are named notes.txt but sit in different folders, so the record gets two
        // documents with one name.
        pickFromDevice(activity, listOf("first", "second").map { text ->
            java.io.File(activity.filesDir, "$text/notes.txt").apply { parentFile!!.mkdirs(); writeText(text) }
        })
        clickable("Attachments (2)")

        click("Save")
        clickable("New record")
        val id = org.json.JSONObject(java.net.URL(server.baseUrl() + "cm_machines").readText()).getJSONArray("module_records").getJSONObject(0).getString("module_record_id")
        val documents = org.json.JSONObject(java.net.URL(server.baseUrl() + "cm_machines/$id/attachment").readText()).getJSONArray("documents")
        val contents = (0 until documents.length()).map { documents.getJSONObject(it) }.map {
            assertEquals("notes.txt", it.getString("file_name"))
            java.net.URL(server.baseUrl() + "cm_machines/$id/documents/" + it.getString("document_id")).readText()
        }
        // The contents are sorted before comparing, because the test does not fix the server's
        // document order.
        assertEquals(listOf("first", "second"), contents.sorted())
    }

    /** A file picked for a new record and deleted from the record's sheet after the phone was turned leaves the record. */
    @Test
    fun aPickedFileDeletedFromTheSheetAfterARotationLeavesTheRecord() {
        val activity = openANewRecordsAttachmentMenu()
        pickFromDevice(activity, listOf(java.io.File(activity.filesDir, "notes.txt").apply { writeText("notes") }))
        clickable("Attachments (1)")
        // The activity is recreated after the pick, so the sheet must rebuild its list before
        // Delete is tried.
        controller!!.recreate()
        click("Attachments (1)")
        // The file's Delete on the sheet, then the confirmation's.
        click("Delete")
        click("Delete")
        // The count dropping to 0 shows the deletion reached the record's list after the recreate.
        clickable("Attachments (0)")
    }

    /** More files picked at once than a record takes (10): the first ten join it, and the limit is told. */
    @Test
    fun elevenPickedFilesFillTheRecordsTenPlacesAndTellTheLimit() {
        val activity = openANewRecordsAttachmentMenu()
        // Eleven files arrive in one pick. The count stops at 10, and an AlertDialog states the
        // cap.
        pickFromDevice(activity, (1..11).map { java.io.File(activity.filesDir, "file$it.txt").apply { writeText("$it") } })
        clickable("Attachments (10)")
        val alert = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("You can attach up to 10 files", alert.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    /** The camera not yet allowed, the camera tile says why it is needed and asks for it; the camera opens once it is allowed. */
    @Test
    fun theCameraTileAsksForTheCameraBeforeOpeningIt() {
        val app = RuntimeEnvironment.getApplication()
        // The camera feature is present but the permission is not granted, so the tile has to ask
        // first.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val activity = openANewRecordsAttachmentMenu()
        click("Camera")
        shadowOf(Looper.getMainLooper()).idle()
        // No camera screen opens yet, because the explanation dialog comes first.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        val prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(activity.getString(com.zoho.erp.manufacturing.R.string.camera_permission_description), prompt.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        prompt.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The grant is recorded on the application before the callback, so a check inside
        // onRequestPermissionsResult sees it.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        // After the grant, the tile opens the in-app camera screen and not a system capture
        // intent.
        assertEquals(ZFCameraViewManagerActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }
}
