/*
 * Builds a customers-list row in one of two ways. Gson builds it from JSON through the no-argument
 * constructor and the annotated keys, or the secondary constructor builds it from one database
 * cursor row. Both ways fill the same eight string fields, which stay null until set.
 */
package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A customer row of the customers list, as the server lists it and as the customers table keeps it. */
class CustomersList() : Serializable {
    @SerializedName("contact_id") var contact_id: String? = null
    @SerializedName("contact_name") var contact_name: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("phone_formatted") var phone_formatted: String? = null
    @SerializedName("mobile_formatted") var mobile_formatted: String? = null
    @SerializedName("outstanding_receivable_amount_formatted") var outstanding_receivable_amount_formatted: String? = null
    @SerializedName("unused_credits_receivable_amount_formatted") var unused_credits_receivable_amount_formatted: String? = null

    /**
     * Uses getColumnIndexOrThrow, so a cursor that lacks any of these eight columns throws
     * IllegalArgumentException instead of leaving the field null. The cursor must already be
     * positioned on the row to read.
     */
    constructor(cursor: Cursor) : this() {
        contact_id = cursor.getString(cursor.getColumnIndexOrThrow("contact_id"))
        contact_name = cursor.getString(cursor.getColumnIndexOrThrow("contact_name"))
        status = cursor.getString(cursor.getColumnIndexOrThrow("status"))
        email = cursor.getString(cursor.getColumnIndexOrThrow("email"))
        phone_formatted = cursor.getString(cursor.getColumnIndexOrThrow("phone_formatted"))
        mobile_formatted = cursor.getString(cursor.getColumnIndexOrThrow("mobile_formatted"))
        // The table's receivables columns feed the formatted amount fields, so the column names
        // here differ from the JSON keys.
        outstanding_receivable_amount_formatted = cursor.getString(cursor.getColumnIndexOrThrow("receivables"))
        unused_credits_receivable_amount_formatted = cursor.getString(cursor.getColumnIndexOrThrow("unused_credits_receivables"))
    }
}
