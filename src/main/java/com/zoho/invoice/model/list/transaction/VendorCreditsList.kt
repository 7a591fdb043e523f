/*
 * Carries one vendor credit row, filled either by Gson from JSON or by the Cursor constructor from
 * a stored row. In a stored row the number comes from the transaction_number column and the vendor
 * name from the contact_name column.
 */
package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A vendor credit row of its list; the vendor_credits table keeps the id as transaction_id. */
class VendorCreditsList() : Serializable {
    @SerializedName("vendor_credit_id") var vendor_credit_id: String? = null
    @SerializedName("vendor_credit_number") var vendor_credit_number: String? = null
    @SerializedName("vendor_name") var vendor_name: String? = null
    @SerializedName("reference_number") var reference_number: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    /**
     * amount_formatted and balance_formatted are set only from JSON, and the Cursor constructor
     * leaves both null.
     */
    @SerializedName("amount_formatted") var amount_formatted: String? = null
    @SerializedName("balance_formatted") var balance_formatted: String? = null

    /**
     * this() first sets every property to null, so any column not listed below keeps null.
     */
    constructor(cursor: Cursor) : this() {
        vendor_credit_id = cursor.text("transaction_id")
        vendor_credit_number = cursor.text("transaction_number")
        vendor_name = cursor.text("contact_name")
        reference_number = cursor.text("reference_number")
        status = cursor.text("status")
        status_formatted = cursor.text("status_formatted")
        date_formatted = cursor.text("date_formatted")
        total_formatted = cursor.text("total_formatted")
    }
}
