package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A recurring invoice row of its list; the recurring_invoice table keeps the id as transaction_id. */
class RecurringInvoiceList() : Serializable {
    @SerializedName("recurring_invoice_id") var recurring_invoice_id: String? = null

    constructor(cursor: Cursor) : this() {
        recurring_invoice_id = cursor.text("transaction_id")
    }
}
