package com.zoho.invoice.util

import android.content.Context

/**
 * A mail to the given support address whose subject carries the app, its version, the topic, the
 * user and the SDK level (zohofinance_android_contact_subject), for the user to describe the issue.
 */
fun sendFeedbackEmail(context: Context, subject: String?, to: String) {
    with(InvoiceUtil) { context.sendFeedbackEmail(subject, null, to) }
}
