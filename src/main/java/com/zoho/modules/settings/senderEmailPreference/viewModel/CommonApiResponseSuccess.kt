/*
 * Forwards a successful API result straight to the given callback and does no work of its own.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import api.ApiResult

internal suspend fun <T> SenderEmailPreferenceViewModel.commonApiResponseSuccess(
    onSuccess: suspend (dataState: ApiResult.Success<T>) -> Unit,
    dataState: ApiResult.Success<T>
) {
    onSuccess(dataState)

}
