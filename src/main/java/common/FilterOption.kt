package common

import com.google.gson.annotations.SerializedName

/**
 * A column a custom view can show or sort by.
 */
data class FilterOption(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
)
