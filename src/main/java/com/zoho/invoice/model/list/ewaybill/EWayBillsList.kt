/*
 * Holds one e-way bill as a list row, filled either by Gson from a response through the
 * @SerializedName keys or from a database cursor through the secondary constructor. Both ways
 * write the same public fields, so code that shows a row can treat both sources alike.
 */
package com.zoho.invoice.model.list.ewaybill

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** An e-way bill row of its list, as the e_way_bills table keeps it. */
class EWayBillsList() : Serializable {
    @SerializedName("ewaybill_id") var ewaybill_id: String? = null
    @SerializedName("ewaybill_number") var ewaybill_number: String? = null
    @SerializedName("entity_date_formatted") var entity_date_formatted: String? = null
    @SerializedName("ewaybill_status") var ewaybill_status: String? = null
    @SerializedName("ewaybill_status_formatted") var ewaybill_status_formatted: String? = null
    @SerializedName("customer_name") var customer_name: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    @SerializedName("entity_number") var entity_number: String? = null
    @SerializedName("entity_date") var entity_date: String? = null
    @SerializedName("entity_type") var entityType: String? = null
    @SerializedName("entity_id") var entityId: String? = null

    /**
     * Most fields come from columns of the same names through the package's text extension.
     * entityType is the exception: it comes from the ewaybill_type column, although its response
     * key is entity_type.
     */
    constructor(cursor: Cursor) : this() {
        ewaybill_id = cursor.text("ewaybill_id")
        ewaybill_number = cursor.text("ewaybill_number")
        entity_date_formatted = cursor.text("entity_date_formatted")
        ewaybill_status = cursor.text("ewaybill_status")
        ewaybill_status_formatted = cursor.text("ewaybill_status_formatted")
        customer_name = cursor.text("customer_name")
        total_formatted = cursor.text("total_formatted")
        entity_number = cursor.text("entity_number")
        entityId = cursor.text("entity_id")
        entityType = cursor.text("ewaybill_type")
    }
}
