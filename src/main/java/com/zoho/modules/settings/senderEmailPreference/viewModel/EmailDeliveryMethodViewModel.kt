/*
 * Loads the organisation's e-mail delivery method when created and posts changes to it. A read and
 * an update both run through one private collector, which tracks isUpdating, stores the method
 * number returned on success, and publishes an error as a MessageState. Whichever answer arrives
 * last decides deliveryMethodType.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.constants.Constants
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.safeApiFlow
import com.zoho.modules.settings.senderEmailPreference.model.DeliveryMethodResponse
import com.zoho.modules.settings.senderEmailPreference.ui.DeliveryMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import network.SenderEmailPreferenceApiService
import org.json.JSONObject
import senderemail.UiStateHolder
import javax.inject.Inject

/** The e-mail delivery method screen: the organisation's method, and changing it; a refusal goes to messageEvent. */
@HiltViewModel
class EmailDeliveryMethodViewModel @Inject constructor(private val api: SenderEmailPreferenceApiService) : ViewModel() {
    /**
     * Holds the server's number for the method, which stays 0 until the first load succeeds.
     */
    val deliveryMethodType = MutableStateFlow(0)
    val isUpdating = MutableStateFlow(false)
    val messageEvent = MutableStateFlow<UiStateHolder?>(null)

    init {
        collect(safeApiFlow({ api.getDeliveryMethod() }, { it }))
    }

    /**
     * The update's response also carries the method, so on success deliveryMethodType is set from
     * the server's answer, not from the method that was passed in.
     */
    fun setDeliveryMethod(method: DeliveryMethod) {
        val json = JSONObject().put("delivery_method_type", method.type).toString()
        collect(safeApiFlow({
            api.updateDeliveryMethod(APIUtil.buildMultipartBody(arrayListOf(
                "JSONString" to json, Constants.organizationIdKey to (BaseAppDelegate.getInstance()?.organizationId ?: ""))))
        }, { it }))
    }

    /** The delivery-method toggles pass the server's number of the chosen method. */
    fun selectDeliveryMethod(type: Int) = setDeliveryMethod(DeliveryMethod.entries.first { it.type == type })

    private fun collect(flow: Flow<ApiResult<DeliveryMethodResponse>>) {
        viewModelScope.launch {
            flow.collect {
                // This is true while a request is loading and false after its Success or Error.
                // When two requests overlap, the one that finishes first already sets it back to
                // false.
                isUpdating.value = it == ApiResult.Loading
                when (it) {
                    is ApiResult.Success -> deliveryMethodType.value = it.data.deliveryMethodType
                    is ApiResult.Error -> messageEvent.value = UiStateHolder.MessageState(it.message)
                    ApiResult.Loading -> Unit
                }
            }
        }
    }
}
