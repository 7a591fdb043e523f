/*
 * Checks the attachment preview handler on a created activity. A path with a URL starts a view
 * intent for result with request code 41, the PDF type and the URL as data. A download goes ahead
 * only while external storage is mounted. Without a path, nothing opens.
 */
package app.attachment.download

import android.content.Intent
import android.os.Environment
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AttachmentPreviewHandlerTest {
    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * activity and handler.
     */
    private val activity = Robolectric.buildActivity(BaseActivity::class.java).also {
        it.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
    }.setup().get()
    private val handler = AttachmentPreviewHandler(activity)

    @Test
    fun aCloudDocumentOpensInAViewerForItsTypeAndDownloadsGoAhead() {
        handler.openPreview("/docs/contract.pdf", "https://files.example/contract.pdf", true)

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(41, started.requestCode)
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals("application/pdf", started.intent.type)
        assertEquals("https://files.example/contract.pdf", started.intent.dataString)

        var ready: String? = null
        handler.callback = object : AttachmentPreviewHandler.DownloadCallback {
            override fun onReady(source: String) { ready = source }
        }
        // While storage is removed, the download is refused with a toast and the callback never
        // runs. After it is mounted, the same call reports "download".
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        handler.startDownload()
        assertEquals("No storage card found. Insert one to attach files.", ShadowToast.getTextOfLatestToast())
        assertNull(ready)

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        handler.startDownload()
        assertEquals("download", ready)
    }

    @Test
    fun withoutAPathOrUrlNothingOpens() {
        // A null path alone refuses the preview, even with a URL, and filePath stays the empty
        // string.
        handler.openPreview(null, "https://files.example/a.pdf", true)

        assertEquals("This attachment cannot be previewed.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("", handler.filePath)
    }
}
