package com.zoho.finance.model.customfields

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One choice of a dropdown or multi-select custom field, in the order the server lists it. */
class DropDownValue : Serializable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("order")
    var order: Int? = null
}
