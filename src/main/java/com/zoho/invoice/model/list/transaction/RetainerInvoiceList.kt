package com.zoho.invoice.model.list.transaction

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import com.zoho.invoice.model.transaction.Details
import java.io.Serializable

/** A retainer invoice row of its list; the retainer_invoice table keeps the id as transaction_id. */
class RetainerInvoiceList() : Serializable {
    @SerializedName("retainerinvoice_id") var retainerinvoice_id: String? = null
    @SerializedName("retainerinvoice_number") var retainerinvoice_number: String? = null
    @SerializedName("customer_name") var customer_name: String? = null
    @SerializedName("reference_number") var reference_number: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("status_formatted") var status_formatted: String? = null
    @SerializedName("date_formatted") var date_formatted: String? = null
    @SerializedName("total_formatted") var total_formatted: String? = null
    @SerializedName("drawn_status") var drawn_status: String? = null
    @SerializedName("drawn_status_formatted") var drawn_status_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        retainerinvoice_id = cursor.text("transaction_id")
        retainerinvoice_number = cursor.text("transaction_number")
        customer_name = cursor.text("contact_name")
        reference_number = cursor.text("reference_number")
        status = cursor.text("status")
        status_formatted = cursor.text("status_formatted")
        date_formatted = cursor.text("date_formatted")
        total_formatted = cursor.text("total_formatted")
        drawn_status = cursor.text("drawn_status")
        drawn_status_formatted = cursor.text("drawn_status_formatted")
    }

    /** The row of a retainer invoice whose details were just changed; withStatus carries its status over too. */
    constructor(details: Details, withStatus: Boolean) : this() {
        retainerinvoice_id = details.retainerinvoice_id
        if (withStatus) status_formatted = details.transactionStatusFormatted
    }

    /** The retainer_invoice table's row for this retainer invoice. */
    fun getRetainerInvoice(companyId: String?): ContentValues = ContentValues().apply {
        put("companyID", companyId)
        put("transaction_id", retainerinvoice_id)
        put("transaction_number", retainerinvoice_number)
        put("contact_name", customer_name)
        put("reference_number", reference_number)
        put("status", status)
        put("status_formatted", status_formatted)
        put("date_formatted", date_formatted)
        put("total_formatted", total_formatted)
        put("drawn_status", drawn_status)
        put("drawn_status_formatted", drawn_status_formatted)
    }

    /**
     * The row in another record's list of retainer invoices (the customer's associated list): the
     * columns that list keeps, the entity it is listed under and that record's id.
     */
    fun getRetainerInvoice(companyId: String?, entity: String?, sourceId: String?): ContentValues = ContentValues().apply {
        put("companyID", companyId)
        put("transaction_id", retainerinvoice_id)
        put("transaction_number", retainerinvoice_number)
        put("reference_number", reference_number)
        put("status", status)
        put("status_formatted", status_formatted)
        put("date_formatted", date_formatted)
        put("total_formatted", total_formatted)
        put("entity", entity)
        if (!sourceId.isNullOrEmpty()) put("cust_id", sourceId)
    }
}
