/*
 * Drives the expense form's attachments section: picking a file or a picture, deleting it, taking
 * a photo behind a camera-permission prompt, surviving a recreate while the camera is out, and
 * opening a downloaded document in a viewer. Each test builds an ExpenseActivity and idles the
 * main looper so the form fragment and its "multiple_attachments" child are in place. It then
 * feeds results straight into the section and reads the presenter's attachment list back. Network
 * calls go to a local ReplacementServer, whose base URL is handed over through a system property
 * before any activity starts. Every controller that is built is kept in screens for teardown.
 */
package attachment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.zoho.finance.model.AttachmentDetails
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.forgetFileProviderRoots
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import server.ReplacementServer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.robolectric.android.controller.ActivityController

/** The expense form's attachments section: a file picked there shows as a page with its name; delete, once confirmed, empties the section. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsControllerTest {
    /**
     * Each test adds the controllers it builds, so stop() can destroy them whatever the test left
     * open.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        forgetFileProviderRoots()
        server = ReplacementServer().start()
        // This is set before any activity is built, so activities created in the test find the
        // local server's address under this property.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        // The key cache is emptied after every test. The picture test also empties it right after
        // its preference write.
        util.CachedKeySet.clear()
    }

    @Test
    fun aFilePickedOnTheExpenseFormIsShownThenDeleted() {
        val controller = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }
        val activity = controller.get()
        // Lets the fragment transactions posted during setup run, so the form and its section
        // exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one ExpenseFragment is attached.
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()
        val section = form.childFragmentManager.findFragmentByTag("multiple_attachments") as app.attachments.AttachmentFragment
        // Only the file's name and its presence matter for what is asserted below.
        val file = File(activity.cacheDir, "receipt.pdf").apply { writeText("%PDF-1.4") }

        // The picker's answer is handed straight to the section's deprecated onActivityResult,
        // with request code 45 and the file's uri as data.
        @Suppress("DEPRECATION")
        section.onActivityResult(45, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
        // Each attachment appears as its own AttachmentFragment page in the section's child
        // manager, so single() also checks that one pick makes exactly one page.
        val page = section.childFragmentManager.fragments.filterIsInstance<AttachmentFragment>().single()
        assertEquals("receipt.pdf", page.binding!!.docName.text.toString())
        // The presenter's list is checked as well as the page, so the view and the model agree on
        // the one document's name.
        assertEquals(listOf("receipt.pdf"), form.attachmentsController!!.presenter.attachments!!.map { it.documentName })

        section.requireView().findViewById<View>(R.id.delete_attachment).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the list empty, the section shows its no_attachments view.
        assertEquals(View.VISIBLE, section.requireView().findViewById<View>(R.id.no_attachments).visibility)
        assertEquals(0, form.attachmentsController!!.presenter.attachments!!.size)
    }

    /** A picture picked on the expense form is drawn on its page; a tap on it opens it in a viewer (with the "document" feature). */
    @Test
    fun aPicturePickedOnTheExpenseFormIsShownAndATapOpensIt() {
        // The "document" feature is stored with commit, so the write is done synchronously. The
        // key cache is cleared right after, so the activity built next reads the new value.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("app_features", "document").commit()
        util.CachedKeySet.clear()
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()
        val section = form.childFragmentManager.findFragmentByTag("multiple_attachments") as app.attachments.AttachmentFragment
        // A real 4×4 RGB JPEG is written through ImageIO, so the page has a decodable picture to
        // draw.
        val file = File(activity.cacheDir, "receipt.jpg").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it) }
        @Suppress("DEPRECATION")
        section.onActivityResult(45, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
        val page = section.childFragmentManager.fragments.filterIsInstance<AttachmentFragment>().single().binding!!
        // (Picasso hands its loads on in batches, 200 ms apart on the clock.)
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds. Each pass moves the paused looper's clock 50 ms, so four
        // passes span one 200 ms batch gap, and a 10 ms real sleep lets the loading thread move
        // on.
        while (page.image.visibility != View.VISIBLE) {
            if (System.currentTimeMillis() > end) throw AssertionError("AttachmentsControllerTest.aPicturePickedOnTheExpenseFormIsShownAndATapOpensIt: timed out waiting, still page.image.visibility != View.VISIBLE")
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Once loaded, the image is the only visible part: the progress bar and the error text are
        // both GONE.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(page.image.visibility, page.progressBar.visibility, page.errorInfo.visibility))

        // Storage is marked mounted before the tap, and the viewer is expected to open with it
        // available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        page.image.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        val attached = form.attachmentsController!!.presenter.attachments!!.single()
        // The viewer intent carries the presenter's stored uri string and the JPEG MIME type, so
        // the tap opens the same file the list holds.
        assertEquals(listOf(Intent.ACTION_VIEW, attached.uri, "image/jpeg"), listOf(opened.action, opened.data.toString(), opened.type))
    }

    /** Take photo asks for the camera first (the manifest declares it, so Android refuses a capture before it is allowed), then takes the photo. */
    @Test
    fun takePhotoOnTheExpenseFormAsksForTheCameraThenOpensIt() {
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        // The camera feature is declared while the CAMERA permission is left ungranted here.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()
        val section = form.childFragmentManager.findFragmentByTag("multiple_attachments") as app.attachments.AttachmentFragment
        section.requireView().findViewById<View>(R.id.add_attachment).performClick()
        // clickOnItem(0) picks the first entry of the platform list dialog that Add opens. The
        // capture intent asserted at the end shows that this entry leads to the camera.
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0)
        shadowOf(Looper.getMainLooper()).idle()
        // No activity is started yet: without the permission, the section first shows its
        // explanation dialog.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.camera_permission_description), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow keeps the last requestPermissions call, so its request code and permissions
        // can be replayed into onRequestPermissionsResult.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The grant is recorded on the application before the callback, so a check made inside the
        // callback already sees CAMERA as granted.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    /** A photo taken while the form was made again behind the camera (the phone turned there) is still attached. */
    @Test
    fun aPhotoTakenWhileTheExpenseFormWasRecreatedIsAttached() {
        val controller = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }
        // Permission and feature are set up front, so item 0 goes straight to the capture intent
        // with no prompt.
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(controller.get().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(Looper.getMainLooper()).idle()
        // These are local functions rather than values, because recreate() replaces the activity
        // and its fragments, and held references would point at the old ones.
        fun form() = controller.get().supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()
        fun section() = form().childFragmentManager.findFragmentByTag("multiple_attachments") as app.attachments.AttachmentFragment
        section().requireView().findViewById<View>(R.id.add_attachment).performClick()
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The capture intent names its output uri in EXTRA_OUTPUT, and the test writes the photo
        // bytes there itself.
        val photo = shadowOf(controller.get()).nextStartedActivityForResult.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        controller.get().contentResolver.openOutputStream(photo)!!.use { it.write("jpeg".toByteArray()) }

        // The activity is recreated before the result arrives, so the new section can only know
        // where the photo went from its saved state.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The result carries no intent, so the section must find the photo through the output
        // location it kept across the recreate.
        @Suppress("DEPRECATION")
        section().onActivityResult(44, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        val attached = form().attachmentsController!!.presenter.attachments!!.single()
        // The attached file holds the bytes written to the output uri, which shows that the path
        // survived the recreate.
        assertEquals("jpeg", File(attached.fileLocalPath!!).readText())
    }

    @Test
    fun aDocumentDownloadedForPreviewOpensInAViewerThroughTheFileProvider() {
        // An expense saved with its receipt, as the form sends it: the file as a multipart part.
        val connection = URL(server.baseUrl() + "expenses?JSONString=" + URLEncoder.encode("""{"description":"Fuel"}""", "UTF-8")).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
        // There is one part named attachment with filename receipt.pdf, framed by the boundary "b"
        // declared in the Content-Type. The multipart format requires CRLF line ends.
        connection.outputStream.use { it.write("--b\r\nContent-Disposition: form-data; name=\"attachment\"; filename=\"receipt.pdf\"\r\n\r\n%PDF-1.4 fuel\r\n--b--\r\n".toByteArray()) }
        // The reply holds the created expense, with its id and a documents list whose first
        // entry's id is used below.
        val expense = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("expense")
        val expenseId = expense.getString("expense_id")
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val attachments = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single().attachmentsController!!
        val document = AttachmentDetails(expense.getJSONArray("documents").getJSONObject(0).getString("document_id"), "receipt.pdf", ".pdf")
        // The presenter is pointed at the saved expense in the expenses module and given that one
        // document, as if the form had loaded the record.
        attachments.presenter.apply { entityId = expenseId; moduleName = "expenses"; this.attachments = arrayListOf(document) }

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Reporting index 0 as uploaded starts the preview download. The viewer intent appears
        // asynchronously, so the loop idles the looper and polls for up to 30 seconds.
        attachments.onAttachmentUploaded(document, 0)
        val end = System.currentTimeMillis() + 30_000
        var started: Intent? = null
        while (started == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("AttachmentsControllerTest.aDocumentDownloadedForPreviewOpensInAViewerThroughTheFileProvider: timed out waiting, still started == null")
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivityForResult?.intent
            Thread.sleep(10)
        }
        // A viewer gets a content uri it may read (a file:// uri fails on a device), naming the downloaded file.
        assertEquals("content", started!!.data!!.scheme)
        assertNotEquals(0, started.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The download is expected under "Temporary Data" in the app's external files directory,
        // keeping the document's name.
        val file = File(activity.getExternalFilesDir(null), "Temporary Data/receipt.pdf")
        // The uri must equal the one FileProvider builds for that file under the packageName +
        // ".fileprovider" authority.
        assertEquals(started.data, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file))
        // Reading through the content resolver returns the server's bytes, so the uri resolves to
        // the downloaded copy.
        assertEquals("%PDF-1.4 fuel", activity.contentResolver.openInputStream(started.data!!)!!.bufferedReader().readText())
    }
}
