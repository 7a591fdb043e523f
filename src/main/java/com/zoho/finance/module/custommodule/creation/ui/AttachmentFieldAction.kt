/*
 * Acts as a no-argument click callback that stores the given attachment state and field name on
 * the view model, then switches the view model to the attachment-preview action state.
 */
package com.zoho.finance.module.custommodule.creation.ui

import com.finance.attachments.ui.AttachmentsState
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import model.CustomField

class AttachmentFieldAction(
    private val viewModel: CustomFieldCreationViewModel,
    private val attachmentsState: AttachmentsState,
    private val field: CustomField
) : () -> Unit {
    override fun invoke() {
        // A field without a name is recorded with an empty field name.
        val fieldName = field.name ?: ""
        viewModel.customFieldAttachmentsState.value = attachmentsState
        viewModel.attachmentFieldName = fieldName
        // The state and name are assigned first so they are already in place when the action state
        // changes.
        viewModel.updateActionState(CMActionState.OpenCustomFieldAttachmentPreviewState)
    }
}
