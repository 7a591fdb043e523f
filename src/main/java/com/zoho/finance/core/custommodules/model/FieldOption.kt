package com.zoho.finance.core.custommodules.model

/** One choice of a custom field's option sheet: its id, what it shows and, for styled options, its colours. */
data class FieldOption(
    val id: String,
    val label: String,
    val backgroundColor: String? = null,
    val textColor: String? = null,
)
