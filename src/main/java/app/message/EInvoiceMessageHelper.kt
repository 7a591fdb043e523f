package app.message

import android.content.Context

/**
 * The texts of the e-invoice card's message (the card's binding reads them): a primary and a
 * secondary line, and the status message, the reason given.
 */
class EInvoiceMessageHelper(
    private val primaryText: String?,
    private val secondaryText: String?,
) {
    fun getPrimaryText(context: Context): String? = primaryText

    fun getSecondaryText(context: Context): String? = secondaryText

    fun getStatusMessage(context: Context, status: String?, reason: String?): String? =
        reason
}
