/*
 * Keeps a mileage rate and its effective date, each both as raw text and as the server's formatted
 * text. Nothing here parses them, and each is null when its key is absent.
 */
package com.zoho.invoice.model.expense

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The mileage rate that applies from its effective date on. */
class MileageRate : Serializable {
    @SerializedName("mileage_rate_id")
    var mileage_rate_id: String? = null

    @SerializedName("mileage_rate")
    var mileage_rate: String? = null

    @SerializedName("mileage_rate_formatted")
    var mileage_rate_formatted: String? = null

    @SerializedName("effective_date")
    var effective_date: String? = null

    @SerializedName("effective_date_formatted")
    var effective_date_formatted: String? = null
}
