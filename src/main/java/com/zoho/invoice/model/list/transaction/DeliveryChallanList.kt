package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A delivery challan row of its list; the delivery_challan table keeps the id as transaction_id. */
class DeliveryChallanList() : Serializable {
    @SerializedName("deliverychallan_id") var deliverychallan_id: String? = null
    @SerializedName("deliverychallan_number") var deliverychallan_number: String? = null
    @SerializedName("customer_name") var customer_name: String? = null
    @SerializedName("reference_number") var reference_number: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    @SerializedName("invoice_status") var invoice_status: String? = null
    @SerializedName("invoice_status_formatted") var invoice_status_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        deliverychallan_id = cursor.text("transaction_id")
    }
}
