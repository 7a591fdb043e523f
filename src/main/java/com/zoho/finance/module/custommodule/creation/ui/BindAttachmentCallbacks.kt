/*
 * Points an AttachmentsState's change and reset callbacks at the view model, so attachment edits
 * and resets in the UI reach it.
 */
package com.zoho.finance.module.custommodule.creation.ui

import com.finance.attachments.ui.AttachmentsState
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

internal suspend fun bindAttachmentCallbacks(attachmentState: AttachmentsState, viewModel: CustomFieldCreationViewModel,) { attachmentState.onAttachmentsChanged = viewModel::onAttachmentsChanged
  attachmentState.onReset = viewModel::onResetAttachments }
