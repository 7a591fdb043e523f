/*
 * Invokes the supplied callback with the successful API result unchanged, with the same body as
 * commonApiResponseSuccess.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import api.ApiResult

internal suspend fun <T> SenderEmailPreferenceViewModel.commonSharedApiResponseSuccess(
    onSuccess: suspend (dataState: ApiResult.Success<T>) -> Unit,
    dataState: ApiResult.Success<T>
) {
    onSuccess(dataState)

}
