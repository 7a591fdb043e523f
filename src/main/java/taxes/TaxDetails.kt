package taxes

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A TDS tax or TDS tax group as the server lists it; a group holds its taxes. */
class TaxDetails : Serializable {
    @SerializedName("tax_id")
    var taxId: String? = null

    @SerializedName("tax_text")
    var taxText: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean = false

    @SerializedName("tax_percent")
    var taxPercent: String? = null

    @SerializedName("taxes")
    var taxes: ArrayList<TaxDetails>? = null
}
