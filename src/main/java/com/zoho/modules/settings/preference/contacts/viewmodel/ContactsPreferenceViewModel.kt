package com.zoho.modules.settings.preference.contacts.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import com.google.gson.Gson
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.safeApiFlow
import com.zoho.modules.settings.preference.contacts.network.model.ContactPreferenceResponse
import com.zoho.modules.settings.preference.contacts.network.model.ContactPreferences
import eo.GeneralPreferenceApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import uistate.ContactPreferenceUiState
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceAction
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceEvent
import com.zoho.modules.settings.preference.core.preferenceRepo.PreferenceRepo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contacts preference screen's view model, with what the merged lambdas in the build call
 * (lazy/g, lazy/h, grid/b0_2, animation/core/q and t, b1_2, t0_2, ActionRunner0, UnaryLambda,
 * BoundActionCallback): the confirmation dialog's answer, the shipping address being edited, the
 * requests for the contact custom fields and the custom field status changes; and the screen's
 * state: the organisation's contact preferences as loaded (null while loading, EmptyState when
 * the load failed), edited and saved.
 */
class ContactsPreferenceViewModel(private val api: GeneralPreferenceApi) : ViewModel() {
    val uiState = MutableStateFlow<ContactPreferenceUiState?>(null)

    /** A save is under way, or the server's refusal of the last one. */
    val isSaving = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)

    /** Whether the confirmation dialog shows; [confirmed] holds its last answer. */
    val showConfirmation = MutableStateFlow(false)
    val confirmed = MutableStateFlow(false)

    /** Where the contact custom fields were last asked for from (null: not yet). */
    val customFieldSource = MutableStateFlow<PreferenceRepo.GetCustomFieldData?>(null)

    /** The shipping address as it is edited. */
    val shippingAddress = MutableStateFlow(TextFieldValue())

    /** The status changes asked for, by custom field id. */
    val customFieldStatusChanges = MutableStateFlow<Map<String, PreferenceRepo.CustomFieldStatusChange>>(emptyMap())

    /** Whether the preferences were asked for, and the last button action run. */
    val loadRequested = MutableStateFlow(false)
    val lastAction = MutableStateFlow<String?>(null)

    fun onEvent(event: ContactsPreferenceEvent) {
        when (event) {
            is ContactsPreferenceEvent.ShippingAddressChanged -> shippingAddress.value = event.value
            is ContactsPreferenceEvent.CreditLimitChanged -> edit { it.copy(isCreditLimitEnabled = event.enabled) }
            ContactsPreferenceEvent.CreditLimitForSalesOrdersToggled ->
                edit { it.copy(isCreditLimitForSalesOrdersEnabled = it.isCreditLimitForSalesOrdersEnabled != true) }
            else -> {
                confirmed.value = event == ContactsPreferenceEvent.OnConfirm
                showConfirmation.value = false
            }
        }
    }

    fun onAction(action: ContactsPreferenceAction) {
        when (action) {
            ContactsPreferenceAction.Load -> {
                loadRequested.value = true
                collect(safeApiFlow({ api.getContactPreferences() }) { it })
            }
            is ContactsPreferenceAction.ActionButtonClickListener -> lastAction.value = action.action
        }
    }

    fun getCustomFieldData(source: PreferenceRepo.GetCustomFieldData) {
        customFieldSource.value = source
    }

    fun fetchCustomFields(source: PreferenceRepo.GetCustomFieldData) = getCustomFieldData(source)

    fun updateCustomFieldStatus(customFieldId: String, change: PreferenceRepo.CustomFieldStatusChange) {
        customFieldStatusChanges.value = customFieldStatusChanges.value + (customFieldId to change)
    }

    /** Sends the preferences as edited; the server's answer is shown again. */
    fun savePreferences() {
        val loaded = uiState.value as? ContactPreferenceUiState.LoadedState ?: return
        val body = APIUtil.buildJsonRequestBody(Gson().toJson(loaded.state), null, null)
        collect(safeApiFlow({ api.saveContactPreferences(body) }) { it })
    }

    private fun edit(change: (ContactPreferences) -> ContactPreferences) {
        (uiState.value as? ContactPreferenceUiState.LoadedState)?.let { uiState.value = it.copy(state = change(it.state)) }
    }

    private fun collect(flow: Flow<ApiResult<ContactPreferenceResponse>>) {
        viewModelScope.launch {
            flow.collect {
                isSaving.value = it == ApiResult.Loading && uiState.value != null
                when (it) {
                    is ApiResult.Success -> uiState.value = it.data.preferences?.let(ContactPreferenceUiState::LoadedState) ?: ContactPreferenceUiState.EmptyState
                    // A failed load leaves nothing to show; a refused save keeps the edits.
                    is ApiResult.Error -> if (uiState.value == null) uiState.value = ContactPreferenceUiState.EmptyState else error.value = it.message
                    else -> Unit
                }
            }
        }
    }
}
