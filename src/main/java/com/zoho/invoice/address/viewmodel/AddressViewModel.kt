package com.zoho.invoice.address.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.AddressApi
import app.ewaybill.network.EwayBillApi
import app.ewaybill.network.keepStates
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.address.dataclass.AddressCache
import com.zoho.invoice.model.BaseUiState
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.modules.states.java.fragment.StateListBottomSheet
import com.zoho.state.ErrorState
import com.zoho.util.toFailure
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The organisation address form of the e-way bill (its "address_type" argument, e.g. the
 * dispatch-from address): loads an address, and adds or updates it on the server.
 */
@HiltViewModel
class AddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addressApi: AddressApi,
    private val ewayBillApi: EwayBillApi,
) : ViewModel() {

    private val addressType: String = savedStateHandle["address_type"] ?: ""
    private var defaultAddressId: String = ""

    val uiState = MutableStateFlow(AddressUiState())

    /** Changes the address being edited; an edited zip code loses its error. */
    fun updateAddressCache(change: (AddressCache) -> AddressCache) =
        uiState.update { it.copy(addressCache = change(it.addressCache ?: AddressCache()), zipState = null) }

    /** The state picker's result ("selected_state_id", "selected_state_value"). */
    fun updateSelectedState(bundle: Bundle) = updateAddressCache {
        it.copy(stateCode = bundle.getString("selected_state_id") ?: "", state = bundle.getString("selected_state_value") ?: "")
    }

    /** Opens the state picker with the current state checked, once the organisation's states are kept; it answers on the given manager. */
    fun showStateSelection(fragmentManager: FragmentManager) = viewModelScope.launch {
        ewayBillApi.keepStates()
        StateListBottomSheet().apply {
            arguments = bundleOf("selectedFilter" to uiState.value.addressCache?.stateCode)
        }.show(fragmentManager, "state_list_bottom_sheet")
    }

    /** The organisation's default address, sent with the address saved next. */
    fun setDefaultAddress(addressId: String) {
        defaultAddressId = addressId
    }

    /** Loads the address to edit. */
    fun getAddress(addressId: String) = request(null, { addressApi.fetchAddress(addressType, mapOf("address_id" to addressId)) }) { answer ->
        val address = answer.optJSONObject("address")
            ?: answer.optJSONArray("addresses")?.let { list ->
                (0 until list.length()).map { list.getJSONObject(it) }.firstOrNull { it.optString("address_id") == addressId }
            }
        uiState.update { it.copy(addressCache = address?.let(::fromJson) ?: it.addressCache) }
    }

    fun addAddress() = save(null)

    fun updateAddress() = save(uiState.value.addressCache?.addressId)

    /** A zip code, when given, is a 6-digit PIN code. */
    private fun validateData(address: AddressCache): Boolean {
        if (address.zip.isNotEmpty() && !Regex("\\d{6}").matches(address.zip)) {
            uiState.update { it.copy(zipState = ZipState(R.string.zb_invalid_zip_code)) }
            return false
        }
        return true
    }

    private fun save(addressId: String?) {
        // The form shows an address with no country in India (its country field can't be changed), and saves it there.
        val address = (uiState.value.addressCache ?: AddressCache()).let {
            if (it.country.isBlank()) it.copy(country = InvoiceUtil.getAppContext().getString(R.string.zb_india_label)) else it
        }
        if (!validateData(address)) return
        val json = toJson(address)
        if (defaultAddressId.isNotEmpty()) json.put("default_address_id", defaultAddressId)
        val body = FormBody.Builder().add("JSONString", json.toString()).build()
        request("address_added_or_updated", {
            if (addressId.isNullOrEmpty()) addressApi.createAddress(addressType, body) else addressApi.updateAddress(addressId, addressType, body)
        }) { answer ->
            val saved = answer.optJSONObject("address")?.let(::fromJson) ?: address
            uiState.update { it.copy(addressCache = saved) }
        }
    }

    /**
     * Runs a request; on success the answer's message becomes the toast and the action, when
     * given, the action that finished; a failure shows its message.
     */
    private fun request(action: String?, call: suspend () -> ResponseBody, onSuccess: (JSONObject) -> Unit) {
        uiState.update { it.copy(responseState = BaseUiState(isLoading = true)) }
        viewModelScope.launch {
            val status = try {
                val answer = JSONObject(call().string())
                if (answer.optInt("code") == 0) {
                    onSuccess(answer)
                    BaseUiState(toastMessage = if (action != null) answer.optString("message") else null)
                } else {
                    BaseUiState(errorState = ErrorState(answer.optInt("code"), answer.optString("message")))
                }
            } catch (e: HttpException) {
                val answer = e.response()?.errorBody()?.string()?.let { runCatching { JSONObject(it) }.getOrNull() }
                BaseUiState(errorState = ErrorState(answer?.optInt("code") ?: e.code(), answer?.optString("message") ?: e.message()))
            } catch (e: IOException) {
                // A lost connection or a timeout is told as safeApiCall tells it, not by the exception's text.
                BaseUiState(errorState = toFailure(e).let { f -> ErrorState(f.code, f.errorMessage) })
            }
            uiState.update { it.copy(responseState = status, actionType = action ?: it.actionType) }
        }
    }

    private fun toJson(address: AddressCache) = JSONObject()
        .put("attention", address.attention)
        .put("address", address.address)
        .put("street2", address.street2)
        .put("city", address.city)
        .put("state", address.state)
        .put("state_code", address.stateCode)
        .put("zip", address.zip)
        .put("country", address.country)
        .put("phone", address.phone)
        .put("fax", address.fax)

    private fun fromJson(json: JSONObject) = AddressCache(
        addressId = json.optString("address_id"),
        attention = json.optString("attention"),
        address = json.optString("address"),
        street2 = json.optString("street2"),
        city = json.optString("city"),
        state = json.optString("state"),
        stateCode = json.optString("state_code"),
        zip = json.optString("zip"),
        country = json.optString("country"),
        phone = json.optString("phone"),
        fax = json.optString("fax"),
        reportName = addressType,
    )
}
