/*
 * Turns a domain's DKIM record into a JSON request, wraps it with the organisation id in a
 * multipart body, and maps each emitted ApiResult of the call onto the single uiState flow that
 * the sheet observes.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.constants.Constants
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.settings.preferences.UiResult
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.safeApiFlow
import com.zoho.modules.settings.senderEmailPreference.model.DkimAuthenticationResponse
import com.zoho.modules.settings.senderEmailPreference.ui.DkimRequestBody
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.SenderEmailPreferenceApiService
import org.json.JSONObject
import javax.inject.Inject

/** The domain authentication sheet: sends a domain's DKIM record to be checked, its answer in uiState (the form shows until then). */
@HiltViewModel
class AuthenticateDomainViewModel @Inject constructor(private val api: SenderEmailPreferenceApiService) : ViewModel() {
    /**
     * Starts as a Success holding an empty response rather than Loading; each call then overwrites
     * it with Loading and then the server's response or its error message.
     */
    val uiState = MutableStateFlow<UiResult<DkimAuthenticationResponse>>(UiResult.Success(DkimAuthenticationResponse()))

    fun authenticateDomain(body: DkimRequestBody) {
        // A null dkimRecord makes both record values null, and JSONObject.put with a null value
        // removes the key, so the body then carries only domain_name.
        val json = JSONObject().put("domain_name", body.domainName)
            .put("host_name", body.dkimRecord?.hostName()).put("value", body.dkimRecord?.value())
        viewModelScope.launch {
            safeApiFlow({
                // A missing app delegate or organisation id sends an empty string as the
                // organisation id.
                api.authenticateDomain(APIUtil.buildMultipartBody(arrayListOf(
                    "JSONString" to json.toString(), Constants.organizationIdKey to (BaseAppDelegate.getInstance()?.organizationId ?: ""))))
            }, { it }).collect {
                uiState.value = when (it) {
                    ApiResult.Loading -> UiResult.Loading
                    is ApiResult.Success -> UiResult.Success(it.data)
                    is ApiResult.Error -> UiResult.Error(it.message)
                }
            }
        }
    }
}
