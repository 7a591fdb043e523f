package com.zoho.invoice.modules.reportingTags.kotlin.data.network.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The option chosen for one reporting tag of a transaction; an empty tagOptionId means none. */
data class SelectedReportingTag(
    @SerializedName("tag_id")
    val tagId: String,
    @SerializedName("tag_option_id")
    val tagOptionId: String,
    @SerializedName("tag_option_name")
    val tagOptionName: String,
    @SerializedName("preference_option_id")
    val preferenceOptionID: String? = null,
) : Serializable
