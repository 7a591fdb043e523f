package com.zoho.invoice.modules.taxRegistration.kotlin.constants

/** The fields of the tax registration form that open a picker when tapped. */
enum class TaxRegistrationField {
    TaxRegisteredDate,
}

/** What the tax registration form edits: a new registration, a stored one, or one that is deregistered. */
enum class TaxRegistrationMode {
    New,
    Edit,
    Deregistered,
}
