/*
 * Opens AttachmentView on a file URI passed in the uri extra and checks which of its two views
 * shows: the image view for a readable PNG, the error text for a missing file. open builds the
 * activity and polls the main looper, returning early once error_info is visible. A readable image
 * therefore uses every round, while a failure ends the wait early. Up then finishes the activity.
 */
package com.zoho.finance.clientapi.multipleAttachments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import com.zoho.erp.manufacturing.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The attachment viewer: the image shows, one that can't be read gives way to the error text, and up closes it. */
@RunWith(RobolectricTestRunner::class)
class AttachmentViewTest {

    /**
     * Each round idles the looper and sleeps 20 ms, so 100 rounds wait about 2 s and 1500 rounds
     * about 30 s.
     */
    private fun open(uri: Uri, rounds: Int = 100): AttachmentView {
        val intent = Intent(RuntimeEnvironment.getApplication(), AttachmentView::class.java).putExtra("uri", uri.toString())
        val activity = Robolectric.buildActivity(AttachmentView::class.java, intent).setup().get()
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.findViewById<View>(R.id.error_info).visibility == View.VISIBLE) return activity
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun showsTheImageOrTheErrorAndUpCloses() {
        val app = RuntimeEnvironment.getApplication()
        val png = File(app.cacheDir, "receipt.png")
        // An 8×8 PNG written to the cache gives the viewer a real, readable image.
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = open(Uri.fromFile(png))
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.receipt_compose_view).visibility)
        assertEquals(View.GONE, shown.findViewById<View>(R.id.error_info).visibility)

        // This path was never written; the longer wait gives the failure time to reach the main
        // thread.
        val broken = open(Uri.fromFile(File(app.cacheDir, "missing.png")), 1500)
        assertEquals(View.GONE, broken.findViewById<View>(R.id.receipt_compose_view).visibility)
        assertEquals(View.VISIBLE, broken.findViewById<View>(R.id.error_info).visibility)

        broken.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(broken.isFinishing)
    }
}
