/*
 * Maps each state of the initialize request onto the view model's UI state, and commits the
 * response only on success.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceResponseModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import api.ApiResult

/**
 * Applies the API load result for the initialize call: on error surfaces the server error,
 * during [ApiResult.Loading] forwards a loading state, and on success launches a coroutine in the
 * supplied [scope] that signals success and commits the response model.
 */
fun SenderEmailPreferenceViewModel.handleInitializeResult(
    scope: CoroutineScope,
    result: ApiResult<SenderEmailPreferenceResponseModel>
) {
    // Sets the success state before publishing the response, so the UI state flow changes before
    // the response flow does.
    val onSuccessResult: suspend (ApiResult.Success<SenderEmailPreferenceResponseModel>) -> Unit = { response ->
        uiState.value = UiState.SuccessState(Unit)
        senderEmailPreferenceResponse.value = response.data
    }

    when (result) {
        is ApiResult.Error -> uiState.value = UiState.ErrorState2(result.code, result.message)
        ApiResult.Loading -> uiState.value = UiState.LoadingState
        is ApiResult.Success -> {
            // Only the success path runs in the caller's scope, while error and loading are
            // written synchronously here.
            scope.launch {
                onSuccessResult(result)
            }
        }
    }
}
