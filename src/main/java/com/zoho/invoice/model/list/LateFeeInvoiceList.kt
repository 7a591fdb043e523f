package com.zoho.invoice.model.list

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.transaction.Details
import java.io.Serializable

/** A late-fee invoice raised on an overdue invoice, as the invoice's late-fee list shows it. */
class LateFeeInvoiceList() : Serializable {
    @SerializedName("invoice_id") var lateFeeId: String? = null
    @SerializedName("invoice_number") var invoice_number: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null

    /** The row of a late-fee invoice whose details were just opened and changed. */
    constructor(details: Details) : this() {
        lateFeeId = details.invoice_id
        invoice_number = details.invoice_number
        status_formatted = details.transactionStatusFormatted
    }
}
