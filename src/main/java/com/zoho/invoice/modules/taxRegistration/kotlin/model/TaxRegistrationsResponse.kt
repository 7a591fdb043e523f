package com.zoho.invoice.modules.taxRegistration.kotlin.model

import com.google.gson.annotations.SerializedName

/** The answer of a settings/taxregistrations request: the list, or the one registration a change returns. */
data class TaxRegistrationsResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("tax_registrations")
    val taxRegistrations: List<TaxRegistration>? = null,
    @SerializedName("tax_registration")
    val taxRegistration: TaxRegistration? = null,
)
