package com.zoho.finance.core.custommodules.model

/** The values entered in a custom module form (a table row's form among them), by field api name. */
data class CustomFieldValuesState(val fieldValues: Map<String, FieldValue> = emptyMap())
