package com.zoho.invoice.model.organization

import com.google.gson.annotations.SerializedName

/** One business type, as the business_types table keeps it. */
class BusinessTypeDetails {
    @SerializedName("business_type")
    var businessType: String? = null

    @SerializedName("business_type_formatted")
    var businessTypeFormatted: String? = null
}
