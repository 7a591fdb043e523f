package com.zoho.invoice.modules.newEWayBills.kotlin.dataclass

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.modules.taxes.model.Tax
import java.io.Serializable

/** The server's answer for an e-way bill: the code, the message and the e-way bill itself. */
data class EWayBillDetailObj(
    val code: Int = 0,
    val message: String? = null,
    val ewaybill: EWayBillDetail? = null,
) : Serializable

/** An e-way bill as the form edits it, under the server's field names. */
data class EWayBillDetail(
    @SerializedName("ewaybill_id") val ewaybillId: String? = null,
    @SerializedName("entity_id") val entityId: String? = null,
    @SerializedName("entity_type") val entityType: String? = null,
    @SerializedName("entity_number") val entityNumber: String? = null,
    @SerializedName("document_type") val documentType: String? = null,
    @SerializedName("sub_supply_type") val subSupplyType: String? = null,
    @SerializedName("transaction_type") val transactionType: String? = null,
    @SerializedName("customer_name") val customerName: String? = null,
    @SerializedName("customer_id") val contactID: String? = null,
    @SerializedName("place_of_delivery") val placeOfDelivery: String? = null,
    @SerializedName("place_of_delivery_formatted") val placeOfDeliveryFormatted: String? = null,
    @SerializedName("transporter_id") val transporterId: String? = null,
    @SerializedName("transporter_name") val transporterName: String? = null,
    @SerializedName("transporter_document_date") val transporterDocumentDate: String? = null,
    @SerializedName("transporter_document_date_formatted") val transporterDocumentDateFormatted: String? = null,
    @SerializedName("dispatch_from_address_id") val dispatchFromAddressId: String? = null,
    @SerializedName("shipping_address_id") val shipToAddressId: String? = null,
    @SerializedName("taxes") val taxes: ArrayList<Tax>? = null,
    @SerializedName("taxable_amount_formatted") val taxableAmountFormatted: String? = null,
    @SerializedName("total_formatted") val totalFormatted: String? = null,
) : Serializable
