package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.ui.text.input.TextFieldValue

/** What the general preferences screen reports to its view model. */
sealed interface GeneralPreferenceEvent {
    /** The organisation address format was edited: its text and the editor's value. */
    data class AddressFormatChanged(val text: String, val value: TextFieldValue) : GeneralPreferenceEvent
}
