package uistate

import com.zoho.modules.settings.preference.contacts.network.model.ContactPreferences

/** What the contact preferences screen shows: nothing to show (the load failed), or the loaded preferences. */
sealed interface ContactPreferenceUiState {
    data object EmptyState : ContactPreferenceUiState

    data class LoadedState(val state: ContactPreferences) : ContactPreferenceUiState
}
