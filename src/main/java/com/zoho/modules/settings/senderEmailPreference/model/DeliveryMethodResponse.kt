package com.zoho.modules.settings.senderEmailPreference.model

import com.google.gson.annotations.SerializedName

/** The organisation's e-mail delivery method: 1 the product's address, 2 the sender's own. */
data class DeliveryMethodResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("delivery_method_type") val deliveryMethodType: Int = 0,
)
