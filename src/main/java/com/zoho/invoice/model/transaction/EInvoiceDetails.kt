package com.zoho.invoice.model.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A transaction's or contact's e-invoice details. The contact only carries it. */
class EInvoiceDetails : Serializable {
    /** The e-invoice's status on the tax portal. */
    @SerializedName("status")
    @JvmField
    var status: String? = null

    fun getStatus(): String? = status

    @SerializedName("status_formatted")
    var status_formatted: String? = null

    @SerializedName("status_description")
    @JvmField
    var statusDescription: String? = null

    @SerializedName("einvoice_status")
    @JvmField
    var eInvoiceStatus: String? = null

    @SerializedName("einvoice_status_formatted")
    @JvmField
    var eInvoiceStatusFormatted: String? = null

    @SerializedName("push_expiry_days")
    @JvmField
    var push_expiry_days: String? = null

    @SerializedName("uuid")
    @JvmField
    var uuid: String? = null

    @SerializedName("failure_list")
    @JvmField
    var failure_list: ArrayList<EInvoiceFailureDetails>? = null

    /** The tax portals the transaction is reported to (e-reporting); only their presence is read. */
    @SerializedName("portal_details")
    var portalDetails: ArrayList<Any>? = null
}
