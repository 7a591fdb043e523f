/*
 * Builds the label and value rows for a record's approval summary and hands them to
 * BasicInfoSection, titled with the raw approval status string. The date and creator rows are
 * always present, and the submitter row appears only when it is not blank. A final approver row
 * depends on the status value. The list is rebuilt on every recomposition from the current
 * viewState value.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.VerticalSpacer

import app.trigger.model.ApprovalData

internal class ApprovalDetailsItem(private val viewState: State<ApprovalData>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val details = mutableListOf<Pair<String, String>>()
        val approvalDetails = viewState.value.approvalDetails
        val createdDate = viewState.value.createdInfo?.createdDate
        val createdBy = viewState.value.createdInfo?.createdBy
        // A missing created date or creator shows as "-", so these two rows keep their place even
        // without created info.
        details.add(stringResource(R.string.zb_cm_date) to (createdDate ?: "-"))
        details.add(stringResource(R.string.zb_cm_created_by) to (createdBy ?: "-"))
        // Blank strings count as null, so a submitter of "  " adds no row.
        val submittedBy = approvalDetails?.submittedBy?.takeIf { it.isNotBlank() }
        if (submittedBy != null) {
            details.add(stringResource(R.string.zb_cm_submitted_by) to submittedBy)
        }
        // A null status, or any status other than these two, adds no approver row.
        when (approvalDetails?.status) {
            "approved" -> {
                // The most recent approver who has approved the record
                val approverName = approvalDetails?.approvers_list?.lastOrNull {
                    it.hasApproved || it.approval_status == "approved"
                }?.approver_name
                if (!approverName.isNullOrBlank()) {
                    details.add(
                        Pair(
                            stringResource(id = R.string.zb_cm_approved_by),
                            approverName,
                        ),
                    )
                }
            }

            "pending_approval" -> {
                // For pending records, the first approver flagged as next is named. If none is
                // flagged or that name is blank, no approver row is added.
                val approverName = approvalDetails?.approvers_list?.firstOrNull {
                    it.is_next_approver
                }?.approver_name
                if (!approverName.isNullOrBlank()) {
                    details.add(
                        Pair(
                            stringResource(id = R.string.zb_cm_current_approver),
                            approverName,
                        ),
                    )
                }
            }
        }
        BasicInfoSection(
            fields = details,
            title = approvalDetails?.status.orEmpty(),
            statusBgColor = approvalDetails?.statusColor.orEmpty(),
        )
        VerticalSpacer(R.dimen.zf_core_20dp)
    }
}
