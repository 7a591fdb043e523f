/*
 * Hands the add-contact API result and scope to commonApiResponseAction, passing
 * addSenderEmailPreferenceContactSuccess as its callback.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import kotlinx.coroutines.CoroutineScope
import api.ApiResult

internal suspend fun SenderEmailPreferenceViewModel.addSenderEmailPreferenceContactResult(
    scope: CoroutineScope,
    dataState: ApiResult<String>
)
{
    commonApiResponseAction(scope, dataState, ::addSenderEmailPreferenceContactSuccess)
}
