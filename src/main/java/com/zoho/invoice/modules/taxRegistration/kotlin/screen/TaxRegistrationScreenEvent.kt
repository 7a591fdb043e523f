package com.zoho.invoice.modules.taxRegistration.kotlin.screen

import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationField

/** What the tax registration screen asks for: a date picked for a field, or the registration's action. */
interface TaxRegistrationScreenEvent {
    /** The date of a custom field of the registration (its id). */
    data class CustomFieldDate(val fieldId: String) : TaxRegistrationScreenEvent

    /** The registration date. */
    data object RegistrationDate : TaxRegistrationScreenEvent

    /** A field of the form was tapped (its picker opens). */
    data class FieldSelected(val field: TaxRegistrationField) : TaxRegistrationScreenEvent

    /** The registration's main action (save). */
    data object TaxRegistrationAction : TaxRegistrationScreenEvent
}
