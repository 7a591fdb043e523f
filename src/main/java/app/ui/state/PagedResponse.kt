package app.ui.state

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** A page of an auto-complete source: the matching entries, each with its id and text. */
class PagedResponse(
    @SerializedName("results")
    val results: List<JsonObject>? = null,
) : common.ActionResponse()
