package com.zoho.invoice.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An e-invoice format the organisation supports: its name, and the name as shown. */
class SupportedEDIFormat : Serializable {
    @SerializedName("name")
    private var name: String? = null

    @SerializedName("name_formatted")
    private var nameFormatted: String? = null

    fun getName() = name

    fun getNameFormatted() = nameFormatted
}
