package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A sales receipt row of the sales receipts list; the sales_receipt table keeps the id and number as transaction_id and transaction_number. */
class SalesReceiptList() : Serializable {
    @SerializedName("sales_receipt_id") var sales_receipt_id: String? = null
    @SerializedName("receipt_number") var receipt_number: String? = null
    @SerializedName("customer_name") var contact_name: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        sales_receipt_id = cursor.text("transaction_id")
        receipt_number = cursor.text("transaction_number")
        contact_name = cursor.text("contact_name")
        status = cursor.text("status")
        total_formatted = cursor.text("total_formatted")
    }
}
