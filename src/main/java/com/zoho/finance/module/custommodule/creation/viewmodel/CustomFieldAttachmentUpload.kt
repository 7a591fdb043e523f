package com.zoho.finance.module.custommodule.creation.viewmodel

import com.zoho.finance.model.AttachmentDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Uploads attachments for a custom field
 */
internal suspend fun CustomFieldCreationViewModel.uploadCustomFieldAttachment(scope: CoroutineScope, customFieldId: String, attachments: List<AttachmentDetails>, customFieldApiName: String) = repository.fetchAutocompleteValues(fieldId = customFieldId, recordId = moduleName.orEmpty(), fileList = attachments).collectLatest { resource ->
    collectAttachmentResult(scope = scope, resource = resource, customFieldApiName = customFieldApiName, attachments = attachments)
}
