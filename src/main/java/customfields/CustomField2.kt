package customfields

import com.google.gson.annotations.SerializedName

/**
 * One custom field of a record as the server sends it: its API name, label, type and the value
 * the record holds.
 */
class CustomField2(
    @SerializedName("api_name")
    var apiName: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("data_type")
    var dataType: String? = null,
    @SerializedName("value")
    var value: String? = null,
)
