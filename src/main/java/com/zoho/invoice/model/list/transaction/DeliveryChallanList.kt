package com.zoho.invoice.model.list.transaction

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A delivery challan row of its list; the delivery_challan table keeps the id as transaction_id. */
class DeliveryChallanList() : Serializable {
    @SerializedName("deliverychallan_id") var deliverychallan_id: String? = null

    constructor(cursor: Cursor) : this() {
        deliverychallan_id = cursor.text("transaction_id")
    }
}
