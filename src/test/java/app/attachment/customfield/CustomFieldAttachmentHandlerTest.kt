/*
 * Tests a custom field attachment end to end against a local ReplacementServer. The base URL
 * system property points the API controller at that server, the handler's restored state picks the
 * field, and the picked file goes through the handler's picker. The test then polls the main
 * looper until the view records one result and checks it.
 */
package app.attachment.customfield

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import java.io.File
import com.zoho.finance.util.forgetFileProviderRoots
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** A custom field's file: the picked file is copied into the app, uploaded, and the field gets the stored document. */
@RunWith(RobolectricTestRunner::class)
class CustomFieldAttachmentHandlerTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        forgetFileProviderRoots()
    }

    /**
     * Stopping the server and clearing the property after each test keeps a later test from
     * reaching this server's address.
     */
    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun aPickedFileIsUploadedAndHandedToTheField() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the built activity before setup runs its lifecycle and inflates its
        // views.
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().get()
        val added = mutableListOf<String>()
        val handler = CustomFieldAttachmentHandler(activity)
        // Each callback is recorded as a string. An upload error also lands in the list, so a
        // failure ends the wait and fails the final assertion instead of running into the timeout.
        handler.view = object : CustomFieldAttachmentHandler.View2 {
            override fun handleNetworkError(reqID: Int, massage: String?) { added += "error $reqID $massage" }
            override fun showProgressBar(show: Boolean) {}
            override fun onAttachmentAdded(customFieldIndex: Int, attachmentId: String, attachmentName: String, mimeType: String) {
                added += "$customFieldIndex $attachmentName $mimeType ${attachmentId.isNotEmpty()}"
            }
        }
        handler.restoreState(Bundle().apply {
            putInt("attachment_custom_field_index", 2)
            putString("attachment_custom_field_id", "cf_9")
            putString("attachment_custom_field_data_type", "attachment")
        })
        assertEquals("*/*", handler.picker!!.attachmentData.mAllowedMimeTypes)

        val picked = File(activity.cacheDir, "drawing.pdf").apply { writeText("%PDF-1.4") }
        handler.picker!!.handlePickedFile(Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The upload does not finish within the pick call. The loop idles the main looper, which
        // delivers posted callbacks, then sleeps 10 ms, and gives up after 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (added.isEmpty()) {
            if (System.currentTimeMillis() > end) throw AssertionError("CustomFieldAttachmentHandlerTest.aPickedFileIsUploadedAndHandedToTheField: timed out waiting, still added.isEmpty()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The expected entry is index 2 from the restored state, the picked file's name, the type
        // pdf, and true for a non-empty attachment id.
        assertEquals(listOf("2 drawing.pdf pdf true"), added)
    }
}
