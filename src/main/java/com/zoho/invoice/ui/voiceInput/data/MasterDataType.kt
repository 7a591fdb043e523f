package com.zoho.invoice.ui.voiceInput.data

/** The master lists a picker can show. */
enum class MasterDataType {
    CUSTOMERS,
    ITEMS,
}
