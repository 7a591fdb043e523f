/*
 * Turns the ApiResult of marking a contact's email as primary into the view model's uiState: an
 * error becomes ErrorState2 and loading becomes LoadingState.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import api.ApiResult

internal suspend fun markEmailAsPrimaryForContactResult(
    viewModel: SenderEmailPreferenceViewModel,
    scope: CoroutineScope,
    orgContactId: String,
    apiResult: ApiResult<String>
) {
    when (apiResult) {
        is ApiResult.Error -> viewModel.uiState.value =
            UiState.ErrorState2(
                code = apiResult.code,
                message = apiResult.message
            )

        ApiResult.Loading -> viewModel.uiState.value = UiState.LoadingState

        is ApiResult.Success -> {
            // On success, a new coroutine on the given scope passes the result to
            // commonApiResponseSuccess, whose callback applies it for orgContactId.
            scope.launch {
                viewModel.commonApiResponseSuccess({ // On Success
                    viewModel.applyMarkEmailAsPrimaryResult(orgContactId, it)
                }, apiResult)
            }
        }
    }
}
