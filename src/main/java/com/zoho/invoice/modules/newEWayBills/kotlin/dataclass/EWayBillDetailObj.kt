package com.zoho.invoice.modules.newEWayBills.kotlin.dataclass

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.address.dataclass.AddressCache
import com.zoho.invoice.model.ewaybills.TransactionTypesDetails
import com.zoho.invoice.modules.taxes.model.Tax
import java.io.Serializable

/** The server's answer for an e-way bill: the code, the message and the e-way bill itself. */
data class EWayBillDetailObj(
    val code: Int = 0,
    val message: String? = null,
    val ewaybill: EWayBillDetail? = null,
    @SerializedName("transportation_modes") val transportationModes: ArrayList<TransportationMode>? = null,
    @SerializedName("transaction_types") val transactionTypes: ArrayList<TransactionTypesDetails>? = null,
) : Serializable

/** A mode of transport the server offers: its key ("road", "rail", "air", "ship") and its name. */
data class TransportationMode(val key: String? = null, val value: String? = null) : Serializable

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
    @SerializedName("transportation_mode") val transportationMode: String? = null,
    @SerializedName("vehicle_type") val vehicleType: String? = null,
    @SerializedName("vehicle_number") val vehicleNumber: String? = null,
    @SerializedName("distance") val distance: String? = null,
    @SerializedName("is_distance_auto_calculated") val isDistanceAutoCalc: Boolean? = null,
    @SerializedName("transporter_document_number") val transporterDocumentNumber: String? = null,
    @SerializedName("sub_supply_type_desc") val subSupplyTypeDesc: String? = null,
    @SerializedName("entity_date_formatted") val entityDateFormatted: String? = null,
    @SerializedName("gst_treatment") val gstTreatment: String? = null,
    @SerializedName("location_id") val locationId: String? = null,
    @SerializedName("location_name") val locationName: String? = null,
    @SerializedName("bill_from_address") val billFromAddress: AddressCache? = null,
    @SerializedName("billing_address") val billingAddress: AddressCache? = null,
    @SerializedName("dispatch_from_address") val dispatchFromAddress: AddressCache? = null,
    @SerializedName("shipping_address") val shippingAddress: AddressCache? = null,
    @SerializedName("shipping_gstin") val shippingGstin: String? = null,
    @SerializedName("shipping_party_name") val shippingPartyName: String? = null,
    @SerializedName("line_items") val lineItems: ArrayList<Map<String, Any?>>? = null,
) : Serializable {
    /** The entity type picked (e.g. "invoice"), under the name the document type picker reads. */
    val entity: String? get() = entityType

    /** The place of delivery, under the names Part A reads (its state code and its name). */
    val place_of_supply: String? get() = placeOfDelivery
    val ship_to_state_code_formatted: String? get() = placeOfDeliveryFormatted

    val lineItemSize: Int get() = lineItems?.size ?: 0

    /** The ship-to party's GST details go with a ship-to address. */
    fun showShipToGSTDetails(): Boolean = shippingAddress != null

    /** The transporter's document date as shown, under the name Part B reads it by. */
    val dateFormatted: String? get() = transporterDocumentDateFormatted
}
