/*
 * Connects an AttachmentsState's callback properties to the detail view model, so that attachment
 * list changes, resets and title changes are passed to the view model.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.finance.attachments.ui.AttachmentsState
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel

@Composable
fun attachmentCallbacks(
    attachmentState: AttachmentsState,
    viewModel: CustomModuleDetailViewModel
) {
    // Keyed on attachmentState, so the callbacks are assigned once for each state instance rather
    // than on every recomposition.
    LaunchedEffect(attachmentState) {
        attachmentState.onAttachmentsChanged = { viewModel.updateAttachmentsState(it) }
        attachmentState.onReset = { viewModel.onDeleteAttachment(it) }
        attachmentState.onTitleChanged = { viewModel.onDeleteAttachment(it) }
    }
}
