package com.zoho.invoice.model.settings.tax

import com.google.gson.annotations.SerializedName

/** The server's answer to the e-way bill settings requests (16 and 106). */
class EwayBillSettingsResponse {
    @SerializedName("settings")
    var settings: EwayBillSettings? = null
}
