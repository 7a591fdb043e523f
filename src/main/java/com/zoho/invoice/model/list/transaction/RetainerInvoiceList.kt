package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A retainer invoice row of its list; the retainer_invoice table keeps the id as transaction_id. */
class RetainerInvoiceList() : Serializable {
    @SerializedName("retainerinvoice_id") var retainerinvoice_id: String? = null

    constructor(cursor: Cursor) : this() {
        retainerinvoice_id = cursor.text("transaction_id")
    }
}
