package attachment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.forgetFileProviderRoots
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import java.io.File
import org.robolectric.android.controller.ActivityController

/** The expense form's attachments section: a file picked there shows as a page with its name; delete, once confirmed, empties the section. */
@RunWith(RobolectricTestRunner::class)
class AttachmentsControllerTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        forgetFileProviderRoots()
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun aFilePickedOnTheExpenseFormIsShownThenDeleted() {
        val controller = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()
        val section = form.childFragmentManager.findFragmentByTag("multiple_attachments") as app.attachments.AttachmentFragment
        val file = File(activity.cacheDir, "receipt.pdf").apply { writeText("%PDF-1.4") }

        @Suppress("DEPRECATION")
        section.onActivityResult(45, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
        val page = section.childFragmentManager.fragments.filterIsInstance<AttachmentFragment>().single()
        assertEquals("receipt.pdf", page.binding!!.docName.text.toString())
        assertEquals(listOf("receipt.pdf"), form.attachmentsController!!.presenter.attachments!!.map { it.documentName })

        section.requireView().findViewById<View>(R.id.delete_attachment).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, section.requireView().findViewById<View>(R.id.no_attachments).visibility)
        assertEquals(0, form.attachmentsController!!.presenter.attachments!!.size)
    }
}
