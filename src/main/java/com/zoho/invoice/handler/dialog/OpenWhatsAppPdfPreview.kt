/*
 * Shares the invoice PDF through WhatsApp from the given URI, then dismisses the dialog whether or
 * not the share succeeded. When sharing reports failure, the local file at filePath is deleted if
 * it exists. Errors during deletion are only logged as non-fatals when Apptics is enabled.
 */
package com.zoho.invoice.handler.dialog

import android.net.Uri
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.util.PaymentLinksRenderer
import java.io.File

internal suspend fun WhatsAppAlertDialog.openWhatsAppPDFPreview(
    uri: String?,
    filePath: String?,
) {
    val result =
        PaymentLinksRenderer.shareOnWhatsApp(
            isPdf = true,
            invoicePdfLink = uri?.let { Uri.parse(it) },
            context = mActivity,
        )
    // The file is removed only on failure; after a successful share it stays on disk.
    if (!result) {
        if (!filePath.isNullOrEmpty()) {
            try {
                val file = File(filePath)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {
                val appDelegate = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.isAppticsEnabled) {
                    AppticsNonFatals.a(e, null)
                }
            }
        }
    }
    dismiss()
}
