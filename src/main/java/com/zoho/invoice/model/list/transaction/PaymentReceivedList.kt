/*
 * Holds one received payment as a list row, filled by Gson from a response or from a cursor by the
 * secondary constructor.
 */
package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A received payment row of its list, as the payment_received table keeps it. */
class PaymentReceivedList() : Serializable {
    @SerializedName("payment_id") var payment_id: String? = null
    @SerializedName("payment_number") var payment_number: String? = null
    @SerializedName("customer_name") var customer_name: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("amount_formatted") var amount_formatted: String? = null
    @SerializedName("unused_amount_formatted") var unused_amount_formatted: String? = null
    /**
     * Despite its name, this field holds the payment_mode value, from the response key and the
     * cursor column alike.
     */
    @SerializedName("payment_mode") var payment_mode_formatted: String? = null
    @SerializedName("status") var status: String? = null

    /**
     * Five columns are read here, so payment_number, unused_amount_formatted and status stay null
     * on rows built from the table.
     */
    constructor(cursor: Cursor) : this() {
        payment_id = cursor.text("payment_id")
        customer_name = cursor.text("customer_name")
        date_formatted = cursor.text("date_formatted")
        amount_formatted = cursor.text("amount_formatted")
        payment_mode_formatted = cursor.text("payment_mode")
    }
}
