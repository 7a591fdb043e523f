package com.zoho.invoice.model.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Where a page of a list stands: its number, size, the page count and whether more follow. */
class PageContext : Serializable {
    @SerializedName("page")
    var page: Int = 0

    @SerializedName("per_page")
    var per_page: Int = 0

    @SerializedName("total_pages")
    var totalPages: Int = 0

    @SerializedName("has_more_page")
    var has_more_page: Boolean = false

    @SerializedName("total")
    var total: Int = 0
}
