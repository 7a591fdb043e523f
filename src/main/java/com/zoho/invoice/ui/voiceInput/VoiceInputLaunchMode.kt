package com.zoho.invoice.ui.voiceInput

/**
 * What the voice input screen drafts, passed in the launch Intent under `voice_input_launch_mode`
 * as [value].
 */
enum class VoiceInputLaunchMode(val value: String) {
    /** A whole invoice: the customer and the line items. */
    CREATE_INVOICE("create_invoice"),

    /** Only line items, handed back to the transaction form that opened the screen. */
    LINE_ITEMS_ONLY("line_items_only");

    fun isLineItemsOnly(): Boolean = this == LINE_ITEMS_ONLY
}
