/*
 * Maps a delete-contact API result onto uiState. Loading and error set it directly, while success
 * hands the contact ID and result on to deleteEmailPreferenceContactSuccess.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import api.ApiResult

internal suspend fun SenderEmailPreferenceViewModel.deleteEmailPreferenceContactResult(
    scope: CoroutineScope,
    organizationContactID: String?,
    dataState: ApiResult<String>
)
{
    when (dataState) {
        is ApiResult.Success -> {
            // launch returns at once, so this function ends before the success handling has run.
            scope.launch {
                commonApiResponseSuccess(
                    {
                        deleteEmailPreferenceContactSuccess(organizationContactID, it)
                    },
                    dataState
                )
            }
        }

        ApiResult.Loading -> uiState.value = UiState.LoadingState
        is ApiResult.Error -> uiState.value = UiState.ErrorState2(
            dataState.code,
            dataState.message
        )
    }
}
