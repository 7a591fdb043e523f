package com.zoho.finance.core.model

import com.google.gson.annotations.SerializedName

/**
 * The paging block of a list response; a missing key reads as the last page.
 */
data class PageContext(
    @SerializedName("has_more_page")
    val hasMorePage: Boolean = false,
)
