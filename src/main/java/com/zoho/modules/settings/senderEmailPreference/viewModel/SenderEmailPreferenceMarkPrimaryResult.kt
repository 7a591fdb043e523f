/*
 * Rewrites the primary flags of the cached response in place after the server accepts a new
 * primary address, then notifies the UI.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import com.zoho.finance.util.AppticsTrackingHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import api.ApiResult

/**
 * Applies a successful mark-as-primary action for the given [organizationContactId]:
 * records the analytics event, marks the matching address as primary and clears the others in
 * every email entry on a background thread, then emits a success state and publishes the
 * response data on [organizationContactIdFlow].
 */
suspend fun SenderEmailPreferenceViewModel.applyMarkEmailAsPrimaryResult(organizationContactId: String, result: ApiResult.Success<String?>) {
    AppticsTrackingHelper.trackEvent("mark_as_primary", "sender_email_preference")

    withContext(Dispatchers.Default) {
        // Mutates the entries of the current flow value instead of assigning a new value, so every
        // address in every domain is rewritten and only those whose contactId matches
        // organizationContactId end up primary.
        senderEmailPreferenceResponse.value.emailConfDetails?.forEach { emailAddress ->
            emailAddress.emailAddressEntries?.forEach { emailDetail ->
                if (emailDetail.organizationContactId == organizationContactId) {
                    emailDetail.isPrimary = true
                } else {
                    emailDetail.isPrimary = false
                }
            }
        }
    }

    // Runs after withContext returns, so the success state is set only once all flags are updated.
    uiState.value = UiState.SuccessState(Unit)
    organizationContactIdFlow.value = result.data
}
