/*
 * Shares the dialog's paymentLink through WhatsApp, with the message passed as the image preview
 * link. Unlike the PDF variant, it leaves the dialog open.
 */
package com.zoho.invoice.handler.dialog

import com.zoho.invoice.util.PaymentLinksRenderer

internal suspend fun WhatsAppAlertDialog.openWhatsAppPreview(message: String) {
    PaymentLinksRenderer.shareOnWhatsApp(
        isPdf = false,
        context = mActivity,
        paymentLink = paymentLink,
        imagePreviewLink = message,
    )
}
