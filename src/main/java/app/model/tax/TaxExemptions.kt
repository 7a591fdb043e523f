/*
 * Gson model for one tax exemption. Every field is nullable, so a missing key leaves it null.
 */
package app.model.tax

import com.google.gson.annotations.SerializedName

data class TaxExemptions(
    @SerializedName("tax_exemption_id")
    val taxExemptionId: String? = null,

    @SerializedName("tax_exemption_code")
    val taxExemptionCode: String? = null,

    @SerializedName("description")
    val description: String? = null
)
