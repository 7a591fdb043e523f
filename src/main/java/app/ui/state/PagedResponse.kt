package app.ui.state

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/** A page of an auto-complete source: the matching entries, each with its id and text (or of an external lookup). */
class PagedResponse(
    @SerializedName("results")
    val results: List<JsonObject>? = null,
    /** An external lookup's page: the columns it shows and its records. */
    val items: List<ExternalLookupItem>? = null,
    val records: List<JsonObject>? = null,
) : common.ActionResponse()
