/*
 * Holds one delivery challan as a list row, filled by Gson from a response or from a cursor by the
 * secondary constructor. Each table column is mapped onto the field for the matching response key.
 */
package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A delivery challan row of its list; the delivery_challan table keeps the id as transaction_id. */
class DeliveryChallanList() : Serializable {
    @SerializedName("deliverychallan_id") var deliverychallan_id: String? = null
    @SerializedName("deliverychallan_number") var deliverychallan_number: String? = null
    /**
     * The response key is customer_name, while the cursor fills this field from the contact_name
     * column instead.
     */
    @SerializedName("customer_name") var customer_name: String? = null
    @SerializedName("reference_number") var reference_number: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    /**
     * invoice_status and its formatted form are read from columns of the same names, unlike the
     * id, number and contact, which are renamed.
     */
    @SerializedName("invoice_status") var invoice_status: String? = null
    @SerializedName("invoice_status_formatted") var invoice_status_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        deliverychallan_id = cursor.text("transaction_id")
        deliverychallan_number = cursor.text("transaction_number")
        customer_name = cursor.text("contact_name")
        reference_number = cursor.text("reference_number")
        status = cursor.text("status")
        status_formatted = cursor.text("status_formatted")
        date_formatted = cursor.text("date_formatted")
        total_formatted = cursor.text("total_formatted")
        invoice_status = cursor.text("invoice_status")
        invoice_status_formatted = cursor.text("invoice_status_formatted")
    }
}
