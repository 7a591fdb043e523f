package com.zoho.modules.invoice

/**
 * The screen that carries out an invoice's actions ("submit", "approve", ...) by their names, for
 * the buttons and menus that offer them.
 */
interface InvoiceActionHandler {
    fun performAction(action: String)
}
