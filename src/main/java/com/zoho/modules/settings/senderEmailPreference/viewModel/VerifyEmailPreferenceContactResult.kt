/*
 * Turns the ApiResult of verifying a contact's email into uiState: an error becomes ErrorState2,
 * and a success is passed in a new coroutine to commonApiResponseSuccess with
 * verifyEmailPreferenceContactSuccess as its callback.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import api.ApiResult

internal suspend fun verifyEmailPreferenceContactResult(
    viewModel: SenderEmailPreferenceViewModel,
    scope: CoroutineScope,
    apiResult: ApiResult<String>
) {
    when (apiResult) {
        is ApiResult.Error -> viewModel.uiState.value =
            UiState.ErrorState2(
                code = apiResult.code,
                message = apiResult.message
            )

        // Loading leaves uiState unchanged, unlike the mark-as-primary handler, which shows
        // LoadingState.
        ApiResult.Loading -> { }

        is ApiResult.Success -> {
            scope.launch {
                viewModel.commonApiResponseSuccess({ verifyEmailPreferenceContactSuccess(viewModel, it) }, apiResult)
            }
        }
    }
}
