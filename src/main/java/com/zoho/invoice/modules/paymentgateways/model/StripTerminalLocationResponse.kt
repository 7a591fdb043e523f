package com.zoho.invoice.modules.paymentgateways.model

import com.google.gson.annotations.SerializedName
import model.Location

/** The organisation's Stripe Terminal locations (settings/devices) and the key that the address sheet needs. */
data class StripTerminalLocationResponse(
    @SerializedName("devices") val devices: ArrayList<Location>? = null,
    @SerializedName("publishable_key") val publishableKey: String? = null,
)
