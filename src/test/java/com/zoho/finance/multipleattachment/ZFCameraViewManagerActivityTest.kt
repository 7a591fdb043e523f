/*
 * Exercises the attachments camera screen under Robolectric, with the limit given as the
 * maxDocCount extra. Photos come from clicking take_photo. Gallery picks start an
 * ACTION_OPEN_DOCUMENT request, answered with receiveResult and a ClipData of file URIs. Reaching
 * the limit finishes the activity with RESULT_OK and returns the attachments as a serializable
 * list under "multiple_attachments", whose files the tests open to check.
 */
package com.zoho.finance.multipleattachment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.AttachmentDetails
import java.io.File
import com.zoho.finance.util.forgetFileProviderRoots
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The attachments camera: each photo taken is saved as an attachment; the limit, or Done, hands them back. */
@RunWith(RobolectricTestRunner::class)
class ZFCameraViewManagerActivityTest {

    /**
     * Runs before every test so that each one starts from forgetFileProviderRoots.
     */
    @Before
    fun forgetRoots() = forgetFileProviderRoots()

    @Test
    fun photosTakenAreSavedAndReturnedOnceTheLimitIsReached() {
        // A limit of 2, so the second photo reaches it.
        val intent = Intent(RuntimeEnvironment.getApplication(), ZFCameraViewManagerActivity::class.java).putExtra("maxDocCount", 2)
        val activity = Robolectric.buildActivity(ZFCameraViewManagerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // One photo shows the Done button with a count of one, so the activity stays open.
        activity.findViewById<View>(R.id.take_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val done = activity.binding!!.doneButton
        assertEquals(View.VISIBLE, done.visibility)
        // The label is the done string followed by " (1)", the number of photos so far.
        assertEquals(activity.getString(R.string.zohoinvoice_android_common_done) + " (1)", done.text.toString())

        activity.findViewById<View>(R.id.take_photo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The second photo reaches the limit, so the activity finishes without Done being pressed.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val returned = shadowOf(activity).resultIntent.getSerializableExtra("multiple_attachments") as ArrayList<AttachmentDetails>
        assertEquals(2, returned.size)
        // Two photos taken within one second are still two files.
        assertEquals(2, returned.map { it.fileLocalPath }.toSet().size)
        // Each attachment is a JPEG whose file on disk holds data.
        returned.forEach {
            assertEquals("jpg", it.fileType)
            assertTrue(File(it.fileLocalPath!!).length() > 0)
        }
    }

    /** Images picked from the gallery fill only the free places: the rest are left out with the limit's message; two of one name stay two. */
    @Test
    fun galleryImagesFillOnlyTheFreePlaces() {
        // A limit of 2 while three images are picked, so one must be left out.
        val intent = Intent(RuntimeEnvironment.getApplication(), ZFCameraViewManagerActivity::class.java).putExtra("maxDocCount", 2)
        val activity = Robolectric.buildActivity(ZFCameraViewManagerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.select_image_from_gallery).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)

        // Three files all named p.jpg, each in its own album directory with distinct content,
        // "jpeg 1" to "jpeg 3", so identical names must not merge them.
        val uris = (1..3).map { android.net.Uri.fromFile(File(File(activity.cacheDir, "album$it").apply { mkdirs() }, "p.jpg").apply { writeText("jpeg $it") }) }
        // The first URI seeds the ClipData and the other two are added after it, keeping pick
        // order.
        val picked = android.content.ClipData.newRawUri("", uris[0]).apply { uris.drop(1).forEach { addItem(android.content.ClipData.Item(it)) } }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        shadowOf(Looper.getMainLooper()).idle()
        // The limit's message names the maximum, 2.
        assertEquals(activity.getString(R.string.zf_attach_maximum, 2),
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val returned = shadowOf(activity).resultIntent.getSerializableExtra("multiple_attachments") as ArrayList<AttachmentDetails>
        // Only the first two picks, in order, are returned.
        assertEquals(listOf("jpeg 1", "jpeg 2"), returned.map { File(it.fileLocalPath!!).readText() })
    }

    /** A picked document that can't be copied (it has no name) is told apart from the one attached. */
    @Test
    fun aPickedDocumentThatCannotBeCopiedIsToldAsOneNotAttached() {
        // A limit of 5, so the limit plays no part here.
        val intent = Intent(RuntimeEnvironment.getApplication(), ZFCameraViewManagerActivity::class.java).putExtra("maxDocCount", 5)
        val activity = Robolectric.buildActivity(ZFCameraViewManagerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.select_image_from_gallery).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val picked = android.content.ClipData.newRawUri("", android.net.Uri.fromFile(File(activity.cacheDir, "p1.jpg").apply { writeText("jpeg 1") }))
            .apply { addItem(android.content.ClipData.Item(android.net.Uri.parse("file:///"))) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        shadowOf(Looper.getMainLooper()).idle()
        // The toast counts the one file that failed.
        assertEquals("Could not attach 1 of the files", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Only the copyable file is attached.
        assertEquals(1, activity.attachments.size)
    }
}
