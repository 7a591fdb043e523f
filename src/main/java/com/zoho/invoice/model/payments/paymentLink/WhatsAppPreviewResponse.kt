package com.zoho.invoice.model.payments.paymentLink

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The server's WhatsApp preview of a payment link (request 688): the message to send with it. */
class WhatsAppPreviewResponse : Serializable {
    @SerializedName("data")
    var data: WhatsAppPreviewData? = null
}

class WhatsAppPreviewData : Serializable {
    @SerializedName("message_body")
    var message_body: String? = null
}
