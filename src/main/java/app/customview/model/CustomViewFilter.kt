/*
 * Gson model of a single custom view entry with its identifiers, display text, active and favorite
 * flags and column options; every field is nullable and stays null when its JSON key is missing.
 */
package app.customview.model

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName
import common.FilterOption

@Immutable
data class CustomViewFilter(
    @SerializedName("customview_id")
    val customViewId: String? = null,
    @SerializedName("empty_msg")
    val emptyMsg: String? = null,
    @SerializedName("header_and_sort_columns")
    val headerAndSortColumns: List<FilterOption>? = null,
    @SerializedName("is_active")
    val isActive: Boolean? = null,
    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null
)
