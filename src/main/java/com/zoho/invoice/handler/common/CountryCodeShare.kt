package com.zoho.invoice.handler.common

import com.zoho.invoice.util.PaymentLinksRenderer

// Shares the link over WhatsApp to the entered number, then closes the sheet.
suspend fun WhatsAppBottomSheetFragment.shareWithCountryCode() {
    if (PaymentLinksRenderer.shareOnWhatsApp(
            isSharingPdf,
            url = url,
            mActivity = mActivity,
            countryCode = countryCode.orEmpty()
        )
    ) {
        // Only a successful share is tracked, and it is always tracked as a link share.
        trackShareEvent(false)
    }
    dismiss()
}
