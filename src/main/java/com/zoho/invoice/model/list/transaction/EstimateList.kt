/*
 * Holds one estimate as a list row, filled by Gson from a response or from a cursor by the
 * secondary constructor. Both paths fill the same nine fields.
 */
package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** An estimate row of the estimates list; the estimate table keeps the id and number as transaction_id and transaction_number. */
class EstimateList() : Serializable {
    @SerializedName("estimate_id") var estimate_id: String? = null
    @SerializedName("estimate_number") var estimate_number: String? = null
    /**
     * Named contact_name although the response key is customer_name. The cursor column is
     * contact_name, so both sources meet in this field.
     */
    @SerializedName("customer_name") var contact_name: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    /**
     * Total and balance are kept only as formatted text, so no sums can be made from this row.
     */
    @SerializedName("balance_formatted") var balance_formatted: String? = null
    @SerializedName("reference_number") var reference_number: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        estimate_id = cursor.text("transaction_id")
        estimate_number = cursor.text("transaction_number")
        contact_name = cursor.text("contact_name")
        status = cursor.text("status")
        total_formatted = cursor.text("total_formatted")
        balance_formatted = cursor.text("balance_formatted")
        reference_number = cursor.text("reference_number")
        status_formatted = cursor.text("status_formatted")
        date_formatted = cursor.text("date_formatted")
    }
}
