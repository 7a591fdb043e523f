package com.zoho.invoice.model.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A debit note raised against an invoice, as the invoice's debit-note list shows it. */
class DebitNote() : Serializable {
    @SerializedName("debit_note_id") var debit_note_id: String? = null
    @SerializedName("debit_note_number") var debit_note_number: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null

    /** A debit note is an invoice on the server, so its details carry the invoice's id and number. */
    constructor(details: Details) : this() {
        debit_note_id = details.invoice_id
        debit_note_number = details.invoice_number
        status_formatted = details.transactionStatusFormatted
    }
}
