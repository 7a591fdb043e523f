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
}
