package com.zoho.invoice.modules.taxRegistration.kotlin.model

import com.google.gson.annotations.SerializedName

/** One tax registration as settings/taxregistrations answers it. */
data class TaxRegistration(
    @SerializedName("tax_registration_id")
    val taxRegID: String? = null,
    @SerializedName("tax_reg_no")
    val taxRegNo: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("type_formatted")
    val typeFormatted: String? = null,
    @SerializedName("tax_reg_status")
    val taxRegStatus: String? = null,
    @SerializedName("tax_registered_date")
    val taxRegisteredDate: String? = null,
    @SerializedName("tax_registered_date_formatted")
    val taxRegisteredDateFormatted: String? = null,
    @SerializedName("tax_deregistered_date")
    val taxDeregisteredDate: String? = null,
    @SerializedName("tax_deregistered_date_formatted")
    val taxDeregisteredDateFormatted: String? = null,
)
