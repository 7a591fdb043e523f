package com.zoho.modules.settings.preference.contacts.presentation

/** What the contacts preference screen's confirmation dialog reports. */
sealed interface ContactsPreferenceEvent {
    data object OnConfirm : ContactsPreferenceEvent

    data object OnDismiss : ContactsPreferenceEvent
}
