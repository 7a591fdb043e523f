/*
 * Sealed WhatsApp payloads: a preview message, or a PDF file URI and path.
 */
package com.zoho.invoice.handler.dialog

sealed interface WhatsappData {
    data class WhatsappPreview(
        val message: String?,
    ) : WhatsappData

    data class WhatsappPDFRequest(
        val fileURI: String?,
        val filePath:String?,
    ) : WhatsappData
}
