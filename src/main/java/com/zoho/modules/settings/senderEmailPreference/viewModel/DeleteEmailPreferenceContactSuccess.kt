/*
 * Finishes a successful sender-email delete by logging an analytics event and pruning cached data
 * off the main thread, then publishing success and the server's message.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import com.zoho.finance.util.AppticsTrackingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiResult

internal suspend fun SenderEmailPreferenceViewModel.deleteEmailPreferenceContactSuccess(
    organizationContactID: String?,
    dataState: ApiResult.Success<String>
)  {
    AppticsTrackingHelper.trackEvent(
        "delete_sender_email",
        "sender_email_preference"
    )
    withContext(Dispatchers.Default) {
        deleteOrganizationEmail(organizationContactID)
    }
    // Set only after withContext returns, so observers see the pruned data.
    uiState.value = UiState.SuccessState(Unit)
    successMessage.value = dataState.data
}
