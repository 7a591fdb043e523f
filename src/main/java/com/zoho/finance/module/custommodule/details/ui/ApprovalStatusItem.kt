/*
 * Shows the approval details card for a record. Its clicks go through an ApprovalsCardClickAction
 * built from the sheet state, the view model and the view state.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.zoho.erp.manufacturing.R
import com.zoho.finance.approvals.ui.ApprovalDetailsCard
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel

import components.ApprovalSheetState

import app.trigger.model.ApprovalData

internal class ApprovalStatusItem(
    private val approvalActions: ApprovalSheetState,
    private val viewState: State<ApprovalData>,
    private val viewModel: CustomModuleDetailViewModel,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val approvalDetails = viewState.value.approvalDetails
        // Keying remember on the three constructor values reuses one click handler across
        // recompositions. A new handler is built only when one of those values changes, so the
        // card does not get a fresh object on each pass.
        val onClick = remember(approvalActions, viewState, viewModel) {
            ApprovalsCardClickAction(approvalActions, viewModel, viewState, 0)
        }
        ApprovalDetailsCard(
            details = approvalDetails,
            onClick = onClick,
        )
        VerticalSpacer(R.dimen.zf_core_20dp)
    }
}
