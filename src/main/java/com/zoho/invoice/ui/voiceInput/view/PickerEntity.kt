package com.zoho.invoice.ui.voiceInput.view

/** The draft field a picker on the voice input screen changes. */
enum class PickerEntity {
    Customer,
    Item,
}
