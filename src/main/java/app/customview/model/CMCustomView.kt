/*
 * Gson model of custom views grouped into favorites, default filters, created by me and shared
 * with me; any group missing from the JSON stays null.
 */
package app.customview.model

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName

@Immutable
data class CMCustomView(
    @SerializedName("favorites")
    val favorites: List<CustomViewFilter>? = null,
    @SerializedName("default_filters")
    val defaultFilters: List<CustomViewFilter>? = null,
    @SerializedName("created_by_me")
    val createdByMe: List<CustomViewFilter>? = null,
    @SerializedName("shared_with_me")
    val sharedWithMe: List<CustomViewFilter>? = null
)
