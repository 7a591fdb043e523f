package com.zoho.invoice.ui.preferences

/** The field types ContactFieldDetailsActivity configures besides the party types. */
object FieldType {
    const val TERMS_AND_CONDITION = "terms_and_conditions"
}
