/*
 * Gson response that wraps the grouped custom views under the entity_views key; null when that key
 * is absent.
 */
package app.customview.model

import androidx.compose.runtime.Immutable
import com.google.gson.annotations.SerializedName
import common.ActionResponse

@Immutable
data class CMCustomViews(
    @SerializedName("entity_views")
    val entityViews: CMCustomView? = null,
) : ActionResponse()
