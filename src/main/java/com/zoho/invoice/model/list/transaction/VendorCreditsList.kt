package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A vendor credit row of its list; the vendor_credits table keeps the id as transaction_id. */
class VendorCreditsList() : Serializable {
    @SerializedName("vendor_credit_id") var vendor_credit_id: String? = null

    constructor(cursor: Cursor) : this() {
        vendor_credit_id = cursor.text("transaction_id")
    }
}
