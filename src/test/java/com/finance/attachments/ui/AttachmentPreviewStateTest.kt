/*
 * Checks AttachmentPreviewState built around an approval action's attachment list. Existing items
 * get server image URLs, a received file is appended until isLimitReached turns true, and a
 * received image goes to the capture callback instead of the list. The state helper fixes every
 * other constructor argument, so each test varies only the starting attachments.
 */
package com.finance.attachments.ui

import android.content.Context
import android.net.Uri
import approvals.ApproverDetailsAction
import com.zoho.finance.model.AttachmentDetails
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttachmentPreviewStateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun state(vararg existing: AttachmentDetails) = AttachmentPreviewState(
        ApproverDetailsAction(arrayListOf(*existing)), 3, "77", "invoices", 0, "invoices",
        true, true, false, context, "api/v3/", ""
    )

    @Test
    fun existingAttachmentsAreShownAndReceivedFilesAppendedUpToTheLimit() {
        // The property is needed only while the state is built, since the URLs asserted later are
        // already formed. finally clears it even if construction throws.
        System.setProperty("erp.api.base.url", "http://localhost:8080/api/v3/")
        val photo = AttachmentDetails("9", "receipt.png", "png").apply { fileLocalPath = "/tmp/receipt.png" }
        val state = try {
            state(photo, AttachmentDetails("10", "bill.pdf", "pdf"))
        } finally {
            System.clearProperty("erp.api.base.url")
        }

        // Only the png gets a bitmapUrl: base URL, module, entity id, "/documents/" and the
        // document id, giving .../invoices/77/documents/9. The pdf gets an empty string.
        assertEquals(listOf("http://localhost:8080/api/v3/invoices/77/documents/9", ""), state.attachments.map { it.bitmapUrl })
        assertEquals("/tmp/receipt.png", state.attachments[0].localPath)
        // The first existing attachment starts out selected.
        assertEquals("9", state.selectedAttachment.value?.documentID)
        assertFalse(state.isLimitReached())

        var changed: List<AttachmentDetails>? = null
        state.onAttachmentsChanged = { changed = it }
        val pdf = File(context.cacheDir, "contract.pdf").apply { writeText("%PDF") }
        // A received non-image file joins the list, and onAttachmentsChanged receives just that
        // one item, with its type taken from the extension.
        state.handleReceivedAttachment(null, pdf.path, Uri.fromFile(pdf))

        assertEquals("contract.pdf", state.attachments[2].documentName)
        assertEquals("pdf", changed!!.single().fileType)
        // Two existing items plus this one reach the limit.
        assertTrue(state.isLimitReached())
    }

    @Test
    fun aReceivedImageGoesToTheCaptureStepAndNotTheList() {
        val state = state()
        var captured: Triple<String, Uri, Int>? = null
        state.onCaptured = { path, uri, code -> captured = Triple(path, uri, code) }
        val image = File(context.cacheDir, "shot.jpg").apply { writeText("x") }

        state.handleReceivedAttachment(null, image.path, Uri.fromFile(image))

        // The image goes to onCaptured with request code 99 and a uri to an existing file, while
        // the list stays empty.
        assertEquals(99, captured!!.third)
        assertTrue(File(captured!!.second.path!!).exists())
        assertTrue(state.attachments.isEmpty())
    }
}
