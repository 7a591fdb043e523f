/*
 * A Gson model of one page of records and its paging context, either of which is null when the
 * answer leaves it out.
 */
package response

import com.google.gson.annotations.SerializedName
import custommodule.CustomModuleRecord

/**
 * One page of a custom module's records.
 */
data class CustomModuleListResponse(
    @SerializedName("module_records")
    val moduleRecords: List<CustomModuleRecord>? = null,
    @SerializedName("page_context")
    val pageContext: PageContext? = null,
) {
    /**
     * When a field is missing, its default applies: page 1 and no further page.
     */
    data class PageContext(
        @SerializedName("page")
        val page: Int = 1,
        @SerializedName("has_more_page")
        val hasMorePage: Boolean = false,
    )
}
