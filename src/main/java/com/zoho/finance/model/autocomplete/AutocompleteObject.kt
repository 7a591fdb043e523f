package com.zoho.finance.model.autocomplete

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One suggestion of an autocomplete field: the record's id and display text, and for records
 * picked through a lookup their own id and number, or a tax's percentage.
 */
class AutocompleteObject : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("entity_id")
    var entity_id: String? = null

    @SerializedName("entity_number")
    var entity_number: String? = null

    @SerializedName("percentage")
    var percentage: String? = null
}
