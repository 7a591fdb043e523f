package com.zoho.finance.model.customfields

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A link between two lookup fields: the placeholder of the other field, its label, and the
 * parameter its value is sent under. Equal links are the same link.
 */
data class DependentColumnList(
    @SerializedName("dependent_on")
    var dependentOn: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("param_name")
    var paramName: String? = null,
) : Serializable
