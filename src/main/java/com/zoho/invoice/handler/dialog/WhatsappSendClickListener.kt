/*
 * Handles the WhatsApp alert's send button. It tracks the choice, then shares a link or downloads
 * the PDF. The permission handler is created once, stored on the sheet and reused.
 */
package com.zoho.invoice.handler.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.attachment.download.AttachmentPreviewHandler
import com.zoho.finance.util.AppticsTrackingHelper
import kotlinx.coroutines.launch

class WhatsappSendClickListener(
    private val sheet: WhatsAppAlertDialog,
) : View.OnClickListener {

    override fun onClick(view: View){
        sheet.apply {
            val map = hashMapOf<String, String>()
            map["source"] = moduleName ?: ""
            map["shared_content"] = if (binding?.sharePdf?.isChecked == true) "PDF" else "Link"
            AppticsTrackingHelper.trackEventWithProperties(
                "open_whatsapp_without_cp",
                "whatsapp", map
            )
            // A null binding also takes this link branch.
            if (binding?.sharePdf?.isChecked != true) {
                val link = paymentLink
                // A non-null paymentLink wins even when its url is null.
                val paymentUrl = if (link != null) link.url else arguments?.getString("url")

                // Invoices whose link is not marked paid, including a null link, request data by
                // entity id with the progress bar shown, instead of opening a URL.
                if (moduleName == "invoices" && paymentLink?.status != "paid") {
                    showProgressBar(true)
                    apiController?.getWithDefaults(688, arguments?.getString("entity_id") ?: "")
                    return
                }

                // Opens the URL in a coroutine tied to the sheet's lifecycle.
                lifecycleScope.launch {
                    openTransactionUrl(paymentUrl)
                }
                return
            }
            if (permissionHandler == null) {
                permissionHandler = AttachmentPreviewHandler(this)
                // The sheet itself receives the handler's callbacks.
                permissionHandler?.callback = this
            }
            permissionHandler?.startDownload()
        }
    }
}
