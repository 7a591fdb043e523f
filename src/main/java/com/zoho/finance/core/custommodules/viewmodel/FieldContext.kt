package com.zoho.finance.core.custommodules.viewmodel

/** Where a custom field event comes from: the form's own fields, or a row of a table field. */
enum class FieldContext {
    REGULAR,
    TABLE,
}
