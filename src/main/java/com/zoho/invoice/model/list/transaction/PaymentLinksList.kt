/*
 * Holds one payment link as a list row, filled by Gson from a response or from a cursor by the
 * secondary constructor. Each of its eight fields reads the column and the response key of its own
 * name.
 */
package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A payment link row of its list, as the payment_links table keeps it. */
class PaymentLinksList() : Serializable {
    @SerializedName("payment_link_id") var payment_link_id: String? = null
    @SerializedName("customer_id") var customer_id: String? = null
    @SerializedName("payment_link_number") var payment_link_number: String? = null
    @SerializedName("customer_name") var customer_name: String? = null
    /**
     * Only the formatted expiry time is kept, so there is no raw time to compare against the
     * current time.
     */
    @SerializedName("expiry_time_formatted") var expiry_time_formatted: String? = null
    /**
     * payment_amount is a string in both sources and is not parsed into a number here.
     */
    @SerializedName("payment_amount") var payment_amount: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        payment_link_id = cursor.text("payment_link_id")
        customer_id = cursor.text("customer_id")
        payment_link_number = cursor.text("payment_link_number")
        customer_name = cursor.text("customer_name")
        expiry_time_formatted = cursor.text("expiry_time_formatted")
        payment_amount = cursor.text("payment_amount")
        status = cursor.text("status")
        status_formatted = cursor.text("status_formatted")
    }
}
