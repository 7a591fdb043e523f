package com.zoho.invoice.modules.taxRegistration.kotlin.screen

/** What the tax registration screen asks for: a date picked for a field, or the registration's action. */
interface TaxRegistrationScreenEvent {
    /** The date of a custom field of the registration (its id). */
    data class CustomFieldDate(val fieldId: String) : TaxRegistrationScreenEvent

    /** The registration date. */
    data object RegistrationDate : TaxRegistrationScreenEvent

    /** The registration's main action (save). */
    data object TaxRegistrationAction : TaxRegistrationScreenEvent
}
