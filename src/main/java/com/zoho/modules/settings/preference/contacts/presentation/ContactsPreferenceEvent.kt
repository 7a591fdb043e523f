package com.zoho.modules.settings.preference.contacts.presentation

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the contacts preference screen reports: the confirmation dialog's answer, an edit of the
 * shipping address, the credit limit switched on or off, its sales orders option toggled.
 */
sealed interface ContactsPreferenceEvent {
    data object OnConfirm : ContactsPreferenceEvent

    data object OnDismiss : ContactsPreferenceEvent

    data class ShippingAddressChanged(val value: TextFieldValue) : ContactsPreferenceEvent

    data class CreditLimitChanged(val enabled: Boolean) : ContactsPreferenceEvent

    data object CreditLimitForSalesOrdersToggled : ContactsPreferenceEvent
}
