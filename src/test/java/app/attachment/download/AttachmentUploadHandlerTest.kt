/*
 * Runs the upload handler on a created activity in two cases. In the first, a picked image with
 * cropping allowed opens the crop screen, and it reaches the listener only after the crop result
 * is fed back. In the second, a camera capture names its file after the entity and the second it
 * was taken. The default time zone is read when the test instance is made and restored after each
 * test, because the camera test changes it.
 */
package app.attachment.download

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.yalantis.ucrop.UCropActivity
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.AttachmentDetails
import java.io.File
import com.zoho.finance.util.forgetFileProviderRoots
import com.zoho.finance.util.useAnAfternoonZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** A picked image goes through the crop screen before it is handed on as an attachment. */
@RunWith(RobolectricTestRunner::class)
class AttachmentUploadHandlerTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Before
    fun forgetRoots() = forgetFileProviderRoots()

    @Test
    fun aPickedImageIsCroppedAndHandedOn() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().get()
        val handed = mutableListOf<AttachmentDetails>()
        val handler = AttachmentUploadHandler(activity).apply {
            attachmentData.mCanAllowCropping = true
            listener = AttachmentUploadHandler.UploadListener { handed += it }
        }
        val photo = File(activity.cacheDir, "bench.png")
        // A real 4 by 4 PNG is written so the picked file holds an image the crop screen can
        // decode.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        // With cropping allowed, handling the pick only starts the crop activity with request code
        // 46, so nothing is handed on yet.
        handler.handlePickedFile(Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(handed.isEmpty())
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(46, crop.requestCode)
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)

        // The crop screen is created from the handler's own intent. Its result code and intent are
        // then passed back by hand, as the system would pass them on return.
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        handler.handleCropResult(shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
        val attachment = handed.single()
        assertEquals("png", attachment.fileType)
        assertEquals("bench.png", attachment.documentName)
        // The cropped copy keeps the picked name and png type, and its local file must not be
        // empty.
        assertTrue(File(attachment.fileLocalPath!!).length() > 0)
    }

    @Test
    fun aCameraPhotoIsNamedAfterTheDayAndHourItIsTaken() {
        // The photo is taken in the afternoon (about 15:30 in a zone picked for it).
        useAnAfternoonZone()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().get()
        // Granting the camera permission first lets the permission check go straight to the
        // capture intent.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val handler = AttachmentUploadHandler(activity).apply { attachmentData.mEntityName = "Receipt" }

        // before is rounded down to the whole second because the file name has second precision.
        // For example, 1234567 ms becomes 1234000, so a name stamped in that same second still
        // falls in range.
        val before = System.currentTimeMillis() / 1000 * 1000
        handler.checkCameraPermission()
        val after = System.currentTimeMillis()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val name = File(handler.attachmentData.mDocPath!!).name
        assertTrue(name, name.startsWith("Receipt_") && name.endsWith(".jpg"))
        // SimpleDateFormat parses in the current default zone, the one useAnAfternoonZone set, so
        // the name's stamp comes back as epoch millis that can be compared with before and after.
        val taken = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(name.removePrefix("Receipt_").removeSuffix(".jpg"))!!.time
        assertTrue(name, taken in before..after)
    }
}
