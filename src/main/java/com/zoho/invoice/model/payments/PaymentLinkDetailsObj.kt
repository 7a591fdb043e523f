package com.zoho.invoice.model.payments

import com.google.gson.annotations.SerializedName

/** A payment link's details response (request 498): the link under "payment_link". */
class PaymentLinkDetailsObj {
    @SerializedName("payment_link")
    var payment_link: PaymentLinks? = null
}
