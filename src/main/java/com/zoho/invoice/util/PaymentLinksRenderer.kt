package com.zoho.invoice.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zoho.invoice.model.payments.PaymentLinks

/**
 * Shares a transaction on WhatsApp (the share half of WhatsAppUtils): a PDF, or a link (a
 * transaction's, or a payment link's, with its preview message). A number, when given, picks the
 * chat. Each call answers whether WhatsApp took the share; without WhatsApp it answers false.
 */
object PaymentLinksRenderer {

    /** The form the contact-less warning sheet calls. */
    suspend fun shareOnWhatsApp(
        isPdf: Boolean,
        invoicePdfLink: Uri? = null,
        transactionUrl: String? = null,
        context: Context,
        paymentLink: PaymentLinks? = null,
        imagePreviewLink: String? = null,
    ): Boolean = share(context, isPdf, invoicePdfLink, transactionUrl, paymentLink, imagePreviewLink, "")

    /** The form the WhatsApp share sheet calls, with the number it picked. */
    suspend fun shareOnWhatsApp(
        isPdf: Boolean,
        uri: Uri? = null,
        url: String? = null,
        mActivity: Context,
        countryCode: String,
        paymentLinks: PaymentLinks? = null,
        message: String? = null,
    ): Boolean = share(mActivity, isPdf, uri, url, paymentLinks, message, countryCode)

    private fun share(
        context: Context,
        isPdf: Boolean,
        pdf: Uri?,
        url: String?,
        paymentLink: PaymentLinks?,
        message: String?,
        number: String,
    ): Boolean {
        val intent = Intent(Intent.ACTION_SEND).setPackage("com.whatsapp")
        if (isPdf) {
            if (pdf == null) return false
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, pdf)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            val link = url ?: paymentLink?.url
            val text = listOfNotNull(message?.takeIf { it.isNotBlank() }, link?.takeIf { it.isNotBlank() }).joinToString("\n")
            if (text.isEmpty()) return false
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
        val digits = number.filter { it.isDigit() }
        if (digits.isNotEmpty()) intent.putExtra("jid", "$digits@s.whatsapp.net")
        return try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
