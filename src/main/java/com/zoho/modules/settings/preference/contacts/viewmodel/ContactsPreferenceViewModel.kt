package com.zoho.modules.settings.preference.contacts.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceAction
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceEvent
import com.zoho.modules.settings.preference.core.preferenceRepo.PreferenceRepo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contacts preference screen's view model, with what the merged lambdas in the build call
 * (lazy/g, lazy/h, grid/b0_2, animation/core/q and t, b1_2, t0_2, ActionRunner0, UnaryLambda,
 * BoundActionCallback): the confirmation dialog's answer, the shipping address being edited, the
 * requests for the contact custom fields and the custom field status changes (the screen itself,
 * `contacts/presentation`, is not in the build).
 */
class ContactsPreferenceViewModel : ViewModel() {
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
            else -> {
                confirmed.value = event == ContactsPreferenceEvent.OnConfirm
                showConfirmation.value = false
            }
        }
    }

    fun onAction(action: ContactsPreferenceAction) {
        when (action) {
            ContactsPreferenceAction.Load -> loadRequested.value = true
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
}
