/*
 * After a successful verification, logs an analytics event, sets uiState to a success holding
 * Unit, and publishes the returned string through verifiedEmail.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import com.zoho.finance.util.AppticsTrackingHelper
import kotlinx.coroutines.flow.MutableStateFlow
import api.ApiResult

fun verifyEmailPreferenceContactSuccess(
    viewModel: SenderEmailPreferenceViewModel,
    result: ApiResult.Success<String>
) {
    AppticsTrackingHelper.trackEvent("verify_email", "sender_email_preference")
    viewModel.uiState.value = UiState.SuccessState(data = Unit)
    (viewModel.verifiedEmail as MutableStateFlow<String>).value = result.data
}
