/*
 * Turns a spoken command into a ParsedInvoice using regular expressions, then matches its names to
 * picker options. parse strips a leading request and, when asked, splits off the customer. It then
 * breaks the rest into lines on commas, "and" or "plus", and reads an optional leading quantity
 * for each line. match looks up every name through findOption.
 */
package com.zoho.invoice.ui.voiceInput.match

/**
 * Reads a spoken invoice command, such as "invoice for Acme Corp with 2 chairs and a table", and
 * matches the names it holds to the organisation's customers and items.
 */
object VoiceCommandParser {

    /**
     * Strips openings such as "please create an invoice" or "new bill". Every part is optional
     * except the word invoice or bill.
     */
    private val LEADING_REQUEST =
        Regex("^(?:please\\s+)?(?:create|make|raise|add)?\\s*(?:an?\\s+|new\\s+)?(?:invoice|bill)\\b\\s*", RegexOption.IGNORE_CASE)
    /**
     * The lazy first group stops at the first "with" or "for" after the name. So "for Acme for 2
     * pens" gives the customer Acme, and a customer name containing "with" is cut there.
     */
    private val CUSTOMER_AND_LINES = Regex("^(?:for|to)\\s+(.+?)\\s+(?:with|for)\\s+(.+)$", RegexOption.IGNORE_CASE)
    private val CUSTOMER_ONLY = Regex("^(?:for|to)\\s+(.+)$", RegexOption.IGNORE_CASE)
    private val LINE_SEPARATOR = Regex("\\s*,\\s*|\\s+(?:and|plus)\\s+", RegexOption.IGNORE_CASE)
    /**
     * The first word may be digits (decimals allowed) or any letters, and quantityOf decides
     * whether it is really a number.
     */
    private val QUANTITY_AND_NAME = Regex("^(\\d+(?:\\.\\d+)?|[a-z]+)\\s+(.+)$", RegexOption.IGNORE_CASE)
    private val NUMBER_WORDS = listOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten")

    /** Without [withCustomer] the whole command is read as lines. */
    fun parse(command: String, withCustomer: Boolean): ParsedInvoice {
        // For example, "Create an invoice for Acme with two pens, a table." becomes "for Acme with
        // two pens, a table".
        val text = command.trim().trimEnd('.').replace(LEADING_REQUEST, "").trim()
        var name: String? = null
        var lines = text
        if (withCustomer) {
            val both = CUSTOMER_AND_LINES.find(text)
            val only = CUSTOMER_ONLY.find(text)
            // The customer-and-lines form is tried first. A bare customer form leaves no lines.
            // With neither form, name stays null and the whole text is read as lines.
            when {
                both != null -> {
                    name = both.groupValues[1].trim()
                    lines = both.groupValues[2]
                }
                only != null -> {
                    name = only.groupValues[1].trim()
                    lines = ""
                }
            }
        }
        val items = lines.split(LINE_SEPARATOR).map { it.trim() }.filter { it.isNotEmpty() }.map { part ->
            val found = QUANTITY_AND_NAME.find(part)
            val quantity = found?.groupValues?.get(1)?.let { quantityOf(it) }
            // When the first word is not a quantity, as in "red chair", the whole part becomes the
            // name with quantity 1. "two pens" gives pens with quantity 2.
            if (found != null && quantity != null) ParsedLineItem(found.groupValues[2].trim(), quantity) else ParsedLineItem(part, 1.0)
        }
        return ParsedInvoice(name, items)
    }

    private fun quantityOf(word: String): Double? {
        word.toDoubleOrNull()?.let { return it }
        val lower = word.lowercase()
        // "a" and "an" count as one. Number words go by their list index, so "three" gives 3.0 and
        // any word beyond ten gives null.
        if (lower == "a" || lower == "an") return 1.0
        return NUMBER_WORDS.indexOf(lower).takeIf { it >= 0 }?.toDouble()
    }

    fun match(parsed: ParsedInvoice, customers: List<PickerEntityOption>, items: List<PickerEntityOption>): MatchedInvoiceDraft =
        MatchedInvoiceDraft(
            parsed = parsed,
            contact = parsed.name?.let { findOption(it, customers) },
            items = parsed.items.map { MatchedLineItem(it.name, it.quantity, findOption(it.name, items)) },
        )

    /** The same name first, then the same name but for a plural "s", then a name holding the other. */
    fun findOption(spoken: String, options: List<PickerEntityOption>): PickerEntityOption? {
        val heard = spoken.trim().lowercase()
        if (heard.isEmpty()) return null
        // Only one trailing s is removed, so "chairs" and "chair" compare equal.
        val singular = heard.removeSuffix("s")
        // The three tiers run in order, and within a tier the first option in list order wins. For
        // example, "tables" finds "Table" in the second tier, and "desk" finds "Standing Desk" in
        // the third.
        return options.firstOrNull { it.name.trim().lowercase() == heard }
            ?: options.firstOrNull { it.name.trim().lowercase().removeSuffix("s") == singular }
            ?: options.firstOrNull { val name = it.name.trim().lowercase(); name.isNotEmpty() && (name.contains(singular) || heard.contains(name)) }
    }
}
