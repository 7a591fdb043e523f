/*
 * Nullable name and value pair that Gson maps from JSON keys.
 */
package app.model.preferences

import com.google.gson.annotations.SerializedName

data class AddressDataModel(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("value")
    val value: String? = null
)
