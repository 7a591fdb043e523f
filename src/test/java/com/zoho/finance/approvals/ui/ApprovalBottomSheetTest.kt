package com.zoho.finance.approvals.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import approval.ApprovalDetails
import com.zoho.finance.approvals.model.ApproverDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The approval history sheet: the submitter, then each approver with where the approval stands. */
@RunWith(RobolectricTestRunner::class)
class ApprovalBottomSheetTest {

    @Test
    fun showsEachApproversStatusAndSkipsThoseAfterAPendingNextApprover() {
        val approvers = arrayListOf(
            ApproverDetails(approver_name = "Asha Rao", email = "asha@example.com", approval_status = "approved",
                approval_status_formatted = "Approved", approved_date_formatted = "12 Dec 2026"),
            ApproverDetails(approver_name = "Ben Roy", approval_status = "pending", ruleType = "NEXT_APPROVER", is_next_approver = true),
            ApproverDetails(approver_name = "Chen Li", approval_status = "pending"),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ApprovalBottomSheet(ApprovalDetails(approvers), "Dev Patel", "Awaiting approval", "10 Dec 2026") }
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Approval History", "DP", "Dev Patel", "Awaiting approval",
            "Submitted on 10 Dec 2026", "AR", "APPROVED", "12 Dec 2026", "asha@example.com", "NEXT APPROVER", "SKIPPED")))
        assertEquals(listOf("Asha Rao", "Ben Roy", "Chen Li"), texts.filter { it in setOf("Asha Rao", "Ben Roy", "Chen Li") })
        // The rows keep the server's order; the pending next approver is only taken out to decide the skipped label.
        assertEquals(3, approvers.size)
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
