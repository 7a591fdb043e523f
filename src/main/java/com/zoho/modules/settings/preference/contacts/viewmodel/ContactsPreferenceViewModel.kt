package com.zoho.modules.settings.preference.contacts.viewmodel

import androidx.lifecycle.ViewModel
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceEvent
import com.zoho.modules.settings.preference.core.preferenceRepo.PreferenceRepo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contacts preference screen's view model, with what the merged lambdas in the build call
 * (lazy/g, animation/core/q, b1_2): the confirmation dialog's answer and the request for the
 * contact custom fields (the screen itself, `contacts/presentation`, is not in the build).
 */
class ContactsPreferenceViewModel : ViewModel() {
    /** Whether the confirmation dialog shows; [confirmed] holds its last answer. */
    val showConfirmation = MutableStateFlow(false)
    val confirmed = MutableStateFlow(false)

    /** Where the contact custom fields were last asked for from (null: not yet). */
    val customFieldSource = MutableStateFlow<PreferenceRepo.GetCustomFieldData?>(null)

    fun onEvent(event: ContactsPreferenceEvent) {
        confirmed.value = event == ContactsPreferenceEvent.OnConfirm
        showConfirmation.value = false
    }

    fun getCustomFieldData(source: PreferenceRepo.GetCustomFieldData) {
        customFieldSource.value = source
    }
}
