package com.zoho.invoice.model.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A transaction's details as the server sends them: the order, receive and bill statuses the
 * details screens show, and whether a bill breaks its reconciliation.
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

    @SerializedName("is_bill_reconciliation_violated")
    var isBillReconciliationViolated: Boolean = false
}
