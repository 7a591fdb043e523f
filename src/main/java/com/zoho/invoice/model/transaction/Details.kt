package com.zoho.invoice.model.transaction

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.zoho.erp.manufacturing.R
import java.io.Serializable

/**
 * A transaction's details as the server sends them: its id and number under the module's names,
 * the row fields of the lists, the order, receive and bill statuses the details screens show, and
 * whether a bill breaks its reconciliation.
 */
class Details : Serializable {
    @SerializedName("order_status")
    var order_status: String? = null

    @SerializedName("status_formatted")
    var transactionStatusFormatted: String? = null

    @SerializedName("received_status")
    var received_status: String? = null

    @SerializedName("received_status_formatted")
    var received_status_formatted: String? = null

    @SerializedName("billed_status")
    var billed_status: String? = null

    @SerializedName("billed_status_formatted")
    var billed_status_formatted: String? = null

    @SerializedName("invoice_id")
    var invoice_id: String? = null

    @SerializedName("invoice_number")
    var invoice_number: String? = null

    @SerializedName("purchaseorder_id")
    var purchaseorder_id: String? = null

    @SerializedName("salesorder_id")
    var salesorder_id: String? = null

    @SerializedName("bill_id")
    var bill_id: String? = null

    @SerializedName("retainerinvoice_id")
    var retainerinvoice_id: String? = null

    @SerializedName("customer_name")
    var customer_name: String? = null

    @SerializedName("vendor_name")
    var vendor_name: String? = null

    @SerializedName("date_formatted")
    var date_formatted: String? = null

    @SerializedName("total_formatted")
    var total_formatted: String? = null

    @SerializedName("balance_formatted")
    var balance_formatted: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("is_bill_reconciliation_violated")
    var isBillReconciliationViolated: Boolean = false

    @SerializedName("exchange_rate")
    var exchange_rate: Double = 0.0

    @SerializedName("line_items")
    var line_items: ArrayList<com.zoho.invoice.model.items.LineItem>? = null

    /** The module of this transaction, by the id it carries: the details screen's title. */
    fun getModuleName(context: Context): String? = when {
        invoice_id != null -> context.getString(R.string.zb_common_Invoice)
        retainerinvoice_id != null -> context.getString(R.string.zb_common_retainer_invoice)
        salesorder_id != null -> context.getString(R.string.zb_common_so)
        purchaseorder_id != null -> context.getString(R.string.zb_common_po)
        bill_id != null -> context.getString(R.string.zb_common_bill)
        else -> null
    }
}
