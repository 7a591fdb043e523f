/*
 * Holds one recurring invoice as a list row, filled by Gson from a response or from a cursor by
 * the secondary constructor.
 */
package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A recurring invoice row of its list; the recurring_invoice table keeps the id as transaction_id. */
class RecurringInvoiceList() : Serializable {
    @SerializedName("recurring_invoice_id") var recurring_invoice_id: String? = null
    @SerializedName("recurrence_name") var recurrence_name: String? = null
    @SerializedName("customer_name") var customer_name: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    /**
     * next_invoice_date_formatted is read from a column of the same name and kept as text only.
     */
    @SerializedName("next_invoice_date_formatted") var next_invoice_date_formatted: String? = null
    /**
     * The three item_ fields come only from a response and stay null on rows built from a cursor.
     */
    @SerializedName("item_quantity_formatted") var item_quantity_formatted: String? = null
    @SerializedName("item_price_formatted") var item_price_formatted: String? = null
    @SerializedName("item_total_price_formatted") var item_total_price_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        recurring_invoice_id = cursor.text("transaction_id")
        // The table's transaction_number column holds the recurrence name, so recurrence_name is
        // read from it. The customer comes from contact_name.
        recurrence_name = cursor.text("transaction_number")
        customer_name = cursor.text("contact_name")
        status = cursor.text("status")
        status_formatted = cursor.text("status_formatted")
        total_formatted = cursor.text("total_formatted")
        next_invoice_date_formatted = cursor.text("next_invoice_date_formatted")
    }
}
