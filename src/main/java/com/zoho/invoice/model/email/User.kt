/*
 * Models a user from the users list, filled either by Gson from JSON or from a database row
 * through the Cursor constructor.
 */
package com.zoho.invoice.model.email

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A user row of the users list, as the user table keeps it. */
class User() : Serializable {
    @SerializedName("user_id") var userID: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("mobile") var mobile: String? = null
    @SerializedName("role_id") var roleID: String? = null
    @SerializedName("einvoice_details") var einvoice_details: com.zoho.invoice.model.transaction.EInvoiceDetails? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var statusFormatted: String? = null
    @SerializedName("user_role") var userRole: String? = null
    @SerializedName("user_role_formatted") var userRoleFormatted: String? = null
    @SerializedName("zuid") var zuID: String? = null
    @SerializedName("is_super_admin") var isSuperAdmin: Boolean = false

    /**
     * Reads only five text columns and is_super_admin from the row; mobile, role id, status and
     * the other fields keep their null defaults.
     */
    constructor(cursor: Cursor) : this() {
        userID = cursor.text("user_id")
        name = cursor.text("name")
        email = cursor.text("email")
        userRoleFormatted = cursor.text("user_role_formatted")
        zuID = cursor.text("zuid")
        // The column is read as text and only "1" counts as true, so "0", "true" or a null value
        // all give false.
        isSuperAdmin = cursor.text("is_super_admin") == "1"
    }
}
