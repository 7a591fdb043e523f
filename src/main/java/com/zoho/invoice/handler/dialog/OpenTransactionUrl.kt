/*
 * Shares the given transaction URL through WhatsApp as a non-PDF share, using the dialog's
 * activity as context.
 */
package com.zoho.invoice.handler.dialog

import com.zoho.invoice.util.PaymentLinksRenderer

internal suspend fun WhatsAppAlertDialog.openTransactionUrl(transactionUrl: String?) {
    PaymentLinksRenderer.shareOnWhatsApp(
        isPdf = false,
        transactionUrl = transactionUrl,
        context = mActivity,
    )
}
