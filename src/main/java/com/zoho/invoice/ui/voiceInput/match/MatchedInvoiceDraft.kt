package com.zoho.invoice.ui.voiceInput.match

/** A customer or item of the organisation, as a picker row shows it. */
data class PickerEntityOption(val id: String, val displayName: String) {
    val name: String get() = displayName
}

/** What was heard: the customer's name (null when none was said) and the lines. */
data class ParsedInvoice(val name: String?, val items: List<ParsedLineItem>)

data class ParsedLineItem(val name: String, val quantity: Double)

/** A heard line, with the organisation's item it matched (null when none did). */
data class MatchedLineItem(val parsedName: String, val quantity: Double, val match: PickerEntityOption?)

/** The invoice drafted from a voice command: what was heard, and the customer and items it matched. */
data class MatchedInvoiceDraft(
    val parsed: ParsedInvoice,
    val contact: PickerEntityOption?,
    val items: List<MatchedLineItem>,
)
