package com.zoho.invoice.modules.transactions.refund.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A refund of a payment or credit, as the refunds list of its details screen shows it. */
class RefundDetails : Serializable {
    @SerializedName("refund_id") var refund_id: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("refund_mode") var refund_mode: String? = null
    @SerializedName("amount_formatted") var amount_formatted: String? = null
}
