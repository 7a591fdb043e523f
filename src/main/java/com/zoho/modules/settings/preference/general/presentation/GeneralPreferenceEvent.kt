package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.ui.text.input.TextFieldValue

/** What the general preferences screen reports to its view model. */
sealed interface GeneralPreferenceEvent {
    /** The organisation address format was edited: its text and the editor's value. */
    data class AddressFormatChanged(val text: String, val value: TextFieldValue) : GeneralPreferenceEvent

    /** One preference (its JSON key) takes a new value in the copy being edited. */
    data class UpdatePreference(val key: String, val value: Any) : GeneralPreferenceEvent

    /** An e-invoice format (its name) is attached to the e-mails or not. */
    data class EInvoiceAttachmentChanged(val name: String, val attach: Boolean) : GeneralPreferenceEvent

    /** The discount's two-way choice: before tax (true) or after tax. */
    data class SelectionChanged(val selected: Boolean) : GeneralPreferenceEvent
}
