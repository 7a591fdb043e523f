package com.zoho.finance.core.custommodules.util

/** The data types of a custom field, under the keys the server sends as its data_type. */
enum class CustomFieldDataType(val value: String) {
    TEXT("string"),
    EMAIL("email"),
    PHONE("phone"),
    URL("url"),
    LOOKUP("lookup"),
    EXTERNAL_LOOKUP("external_lookup"),
    IMAGE("image"),
    ATTACHMENT("attachment");

    companion object {
        /** The type whose key is [key]; an unknown or missing key is plain text. */
        fun fromKey(key: String?): CustomFieldDataType = entries.firstOrNull { it.value == key } ?: TEXT

        fun fromValue(value: String?): CustomFieldDataType = fromKey(value)
    }
}
