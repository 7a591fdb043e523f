/*
 * Turns an attachment validation result into either an API error or stored attachments for one
 * custom field.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import com.zoho.finance.model.AttachmentDetails
import kotlinx.coroutines.CoroutineScope
import app.ui.state.ErrorState
import app.trigger.model.ValidationState
import zo.Resource

/**
 * The error callback sets errorState to ApiError with the code and message, and the other callback
 * saves the attachments under customFieldApiName.
 */
internal suspend fun CustomFieldCreationViewModel.collectAttachmentResult(scope: CoroutineScope, resource: Resource<ValidationState>, customFieldApiName: String, attachments: List<AttachmentDetails>) = launchLoad(
    scope,
    resource,
    { code: Int, message: String -> errorState.value = ErrorState.ApiError(code, message) },
    { updateCustomFieldAttachments(customFieldApiName, attachments) }
)
