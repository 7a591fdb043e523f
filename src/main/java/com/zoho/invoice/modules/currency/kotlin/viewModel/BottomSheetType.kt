package com.zoho.invoice.modules.currency.kotlin.viewModel

/** Which sheet the add/edit currency screen shows. */
enum class BottomSheetType {
    NONE,
    SUPPORTED_CURRENCY,
    DECIMAL_PLACES,
    FORMAT
}
