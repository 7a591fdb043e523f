/*
 * Carries one sales receipt row in three ways: Gson fills it from JSON by the annotated keys, the
 * Cursor constructor rebuilds it from a stored row, and getSalesReceipts turns it back into a row
 * for storage. The column names read in the constructor match the keys written by
 * getSalesReceipts, so nine fields survive a write and a read-back. companyID is written but is
 * not read back into the object.
 */
package com.zoho.invoice.model.list.transaction

import android.content.ContentValues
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
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("reference_number") var reference_number: String? = null
    @SerializedName("payment_mode") var payment_mode: String? = null
    /**
     * The three item values come only from JSON. The Cursor constructor does not read them and
     * getSalesReceipts does not write them, so rows rebuilt from the table have them null.
     */
    @SerializedName("item_quantity_formatted") var item_quantity_formatted: String? = null
    @SerializedName("item_price_formatted") var item_price_formatted: String? = null
    @SerializedName("item_total_price_formatted") var item_total_price_formatted: String? = null

    /**
     * Delegating to this() runs the property initialisers first, so any column not read below
     * stays null.
     */
    constructor(cursor: Cursor) : this() {
        sales_receipt_id = cursor.text("transaction_id")
        receipt_number = cursor.text("transaction_number")
        contact_name = cursor.text("contact_name")
        status = cursor.text("status")
        total_formatted = cursor.text("total_formatted")
        date_formatted = cursor.text("date_formatted")
        status_formatted = cursor.text("status_formatted")
        reference_number = cursor.text("reference_number")
        payment_mode = cursor.text("payment_mode")
    }

    /** The sales_receipt table's row for this receipt. */
    fun getSalesReceipts(companyId: String?): ContentValues = ContentValues().apply {
        put("companyID", companyId)
        put("transaction_id", sales_receipt_id)
        put("transaction_number", receipt_number)
        put("contact_name", contact_name)
        put("status", status)
        put("status_formatted", status_formatted)
        put("reference_number", reference_number)
        put("date_formatted", date_formatted)
        put("total_formatted", total_formatted)
        put("payment_mode", payment_mode)
    }
}
