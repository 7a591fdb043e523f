package com.zoho.invoice.modules.newTax.kotlin.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/** A tax, or one row of a transaction's tax breakdown: its id, name, rate, type and amount. */
data class TaxData(
    @SerializedName("tax_id") val taxId: String = "",
    @SerializedName("tax_name_formatted") val taxNameFormatted: String? = null,
    @SerializedName("tax_percentage") val taxPercentage: Double? = null,
    @SerializedName("tax_type") val taxType: String? = null,
    @SerializedName("tax_type_formatted") val taxTypeFormatted: String? = null,
    @SerializedName("tax_amount") val taxAmount: BigDecimal? = null,
) : Serializable
