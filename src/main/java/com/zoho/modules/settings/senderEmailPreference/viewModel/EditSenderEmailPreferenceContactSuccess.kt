/*
 * Finishes a successful sender-email edit by logging an analytics event and swapping the returned
 * organization email into cached data on Dispatchers.Default. It then posts the server message
 * both as successMessage and as a MessageState event.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.modules.settings.senderEmailPreference.model.OrganizationEmailPreferenceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import senderemail.UiStateHolder
import api.ApiResult

internal suspend fun SenderEmailPreferenceViewModel.editSenderEmailPreferenceContactSuccess(dataState: ApiResult.Success<OrganizationEmailPreferenceResponse>) {
    AppticsTrackingHelper.trackEvent(
        "update_sender_email",
        "sender_email_preference"
    )
    val organizationEmail = dataState.data.organizationEmail
    withContext(Dispatchers.Default) {
        // The view model is passed explicitly because inside withContext a plain this would be the
        // coroutine scope.
        replaceOrganizationEmail(this@editSenderEmailPreferenceContactSuccess, organizationEmail)
    }
    successMessage.value = dataState.data.message
    messageEvent.value = UiStateHolder.MessageState(dataState.data.message)
}
