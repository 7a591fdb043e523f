/*
 * Builds a vendors-list row either from JSON through Gson or from one database cursor row, and
 * decides whether the row can show payable and credit amounts. The cursor path reads all nine
 * fields through the text helper. A missing column or a null value therefore leaves that field
 * null rather than throwing.
 */
package com.zoho.invoice.model.list

import android.content.Context
import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A vendor row of the vendors list, as the vendors table keeps it. */
class VendorsList() : Serializable {
    @SerializedName("contact_id") var contact_id: String? = null
    @SerializedName("contact_name") var contact_name: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("phone_formatted") var phone_formatted: String? = null
    @SerializedName("mobile_formatted") var mobile_formatted: String? = null
    @SerializedName("contact_number") var contact_number: String? = null
    /**
     * With outstanding payables "" and unused credits "$10.00", canShowPayablesAndCreditsInfo
     * returns true. It returns false only when both amounts are null or empty.
     */
    @SerializedName("outstanding_payable_amount_formatted") var outstanding_payable_amount_formatted: String? = null
    @SerializedName("unused_credits_payable_amount_formatted") var unused_credits_payable_amount_formatted: String? = null

    /** Whether the row shows what is payable to the vendor and its unused credits: only when there are amounts. */
    fun canShowPayablesAndCreditsInfo(context: Context): Boolean =
        !outstanding_payable_amount_formatted.isNullOrEmpty() || !unused_credits_payable_amount_formatted.isNullOrEmpty()

    constructor(cursor: Cursor) : this() {
        contact_id = cursor.text("contact_id")
        contact_name = cursor.text("contact_name")
        status = cursor.text("status")
        email = cursor.text("email")
        phone_formatted = cursor.text("phone_formatted")
        mobile_formatted = cursor.text("mobile_formatted")
        contact_number = cursor.text("contact_number")
        // The table keeps the amounts under payables and unused_credits_payables rather than under
        // the JSON keys.
        outstanding_payable_amount_formatted = cursor.text("payables")
        unused_credits_payable_amount_formatted = cursor.text("unused_credits_payables")
    }
}
