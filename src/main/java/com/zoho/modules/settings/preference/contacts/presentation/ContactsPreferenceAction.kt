package com.zoho.modules.settings.preference.contacts.presentation

/** What the contacts preference screen asks of its view model: load the preferences, or run a button's action. */
sealed interface ContactsPreferenceAction {
    data object Load : ContactsPreferenceAction

    data class ActionButtonClickListener(val action: String) : ContactsPreferenceAction
}
