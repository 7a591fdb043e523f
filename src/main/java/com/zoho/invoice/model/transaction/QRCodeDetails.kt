package com.zoho.invoice.model.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The QR code printed on invoices: whether it is on, what it encodes ("upi_id", "invoice_url" or
 * "custom"), the encoded value and the text shown under it.
 */
class QRCodeDetails : Serializable {
    @SerializedName("is_qr_enabled")
    var isQREnabled: Boolean = false

    @SerializedName("qr_source")
    var qrSource: String? = null

    @SerializedName("qr_value")
    var qrValue: String? = null

    @SerializedName("qr_description")
    var qrDescription: String? = null
}
