package com.zoho.invoice.model.settings.datetemplate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The date templates response: the organisation's date ranges. */
class DateTemplateObject : Serializable {
    @SerializedName("date_templates")
    var results: DateTemplateList? = null
}
