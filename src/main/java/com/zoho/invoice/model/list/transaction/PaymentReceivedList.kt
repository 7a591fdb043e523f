package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A received payment row of its list, as the payment_received table keeps it. */
class PaymentReceivedList() : Serializable {
    @SerializedName("payment_id") var payment_id: String? = null

    constructor(cursor: Cursor) : this() {
        payment_id = cursor.text("payment_id")
    }
}
