package com.finance.attachments.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import approvals.ApproverDetailsAction
import com.zoho.finance.model.AttachmentDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RememberAttachmentStateTest {
    private var state: AttachmentPreviewState? = null

    private fun show(activity: ComponentActivity) {
        val existing = ApproverDetailsAction(arrayListOf(AttachmentDetails("5", "bill.pdf", "pdf")))
        activity.setContent { state = rememberAttachmentState(existing, 2, "77", "cm_orders", "custommodules") }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAttachmentsComeBackAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        show(controller.get())
        val first = state!!
        assertEquals("cm_orders", first.moduleName)

        controller.recreate()
        show(controller.get())

        val restored = state!!
        assertNotSame(first, restored)
        // The saver keeps the record's attachments, its entity and limit, not the module name.
        assertEquals(listOf("bill.pdf"), restored.attachments.map { it.documentName })
        assertEquals("77", restored.entityId)
        assertEquals(2, restored.maxCount)
        assertEquals("", restored.moduleName)
    }
}
