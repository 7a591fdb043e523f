package com.zoho.invoice.model.payments

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A payment link sent to a customer, as the server sends it under "payment_link". */
class PaymentLinks : Serializable {
    @SerializedName("payment_link_id")
    var payment_link_id: String? = null

    @SerializedName("payment_link_number")
    var payment_link_number: String? = null

    @SerializedName("customer_id")
    var customer_id: String? = null

    @SerializedName("customer_name")
    var customer_name: String? = null

    @SerializedName("customer_email")
    var customer_email: String? = null

    @SerializedName("payment_amount")
    var payment_amount: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("status_formatted")
    var status_formatted: String? = null

    /** The expiry date, "yyyy-MM-dd". */
    @SerializedName("expiry_time")
    var expiry_time: String? = null

    @SerializedName("expiry_time_formatted")
    var expiry_time_formatted: String? = null

    @SerializedName("place_of_supply_formatted")
    var place_of_supply_formatted: String? = null

    @SerializedName("tax_name")
    var tax_name: String? = null

    /** The customer's picture. */
    @SerializedName("photo_url")
    var photo_url: String? = null

    /** The link the customer pays through. */
    @SerializedName("url")
    var url: String? = null
}
