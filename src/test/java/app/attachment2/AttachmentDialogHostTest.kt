/*
 * Renders one image custom field into a layout hosted by a headless fragment, clicks the field's
 * value, and inspects the dialog that appears. For each test, a local ReplacementServer is started
 * and its address is set as the API base URL. Every activity controller built is kept in screens
 * so teardown can destroy it.
 */
package app.attachment2

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.customfields.CustomField
import com.zoho.invoice.clientapi.core.ZIApiController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

/** A record's image field opens its preview dialog: the file's name, the download once the image is in, and the close icon. */
@RunWith(RobolectricTestRunner::class)
class AttachmentDialogHostTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun anImageFieldOpensItsPreviewAndTheCloseIconShutsIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Grey_Theme_Without_Action_Bar)
        val activity = controller.setup().also { screens += it }.get()
        val fragment = Fragment()
        // commitNow adds the fragment at once, so it is attached to the activity before render
        // uses it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "fields").commitNow()
        val layout = LinearLayout(activity)
        // value holds the document id and value_formatted the file name. The dialog is expected to
        // show the file name as the attachment name.
        val field = CustomField().apply {
            label = "Drawing"
            data_type = "image"
            value = "doc_42"
            value_formatted = "drawing.png"
        }
        AttachmentDialogHost(arrayListOf(field), layout, fragment).render()

        layout.getChildAt(0).findViewById<TextView>(R.id.custom_field_value).performClick()
        // Idling the main looper runs what the click posted, so the dialog is showing before
        // ShadowDialog is read.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("drawing.png", dialog.findViewById<TextView>(R.id.attachment_name).text.toString())
        // The download control is expected to be hidden at this point.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.download).visibility)
        // Clicking the close icon must dismiss the dialog.
        dialog.findViewById<View>(R.id.close_attachment_cf).performClick()
        assertFalse(dialog.isShowing)
    }
}
