package com.zoho.invoice.model.list.ewaybill

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** An e-way bill row of its list, as the e_way_bills table keeps it. */
class EWayBillsList() : Serializable {
    @SerializedName("ewaybill_id") var ewaybill_id: String? = null

    constructor(cursor: Cursor) : this() {
        ewaybill_id = cursor.text("ewaybill_id")
    }
}
