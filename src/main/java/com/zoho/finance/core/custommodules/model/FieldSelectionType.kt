package com.zoho.finance.core.custommodules.model

/** Which sheet a custom field's selection opens: its options (one or many) or a lookup of records. */
enum class FieldSelectionType {
    DROPDOWN,
    MULTISELECT,
    LOOKUP,
    EXTERNAL_LOOKUP,
    POPUP_LOOKUP,
}
