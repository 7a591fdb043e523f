package com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One option of a reporting tag, as the server lists it and the reporting_tag_options table keeps it. */
class ReportingTagOption : Serializable {
    @SerializedName("tag_option_id")
    var tagOptionId: String? = null

    @SerializedName("tag_option_name")
    var tagOptionName: String? = null

    @SerializedName("is_active")
    var isActive: Boolean = true

    constructor()

    /** A row of the reporting_tag_options table. */
    constructor(cursor: Cursor) {
        tagOptionId = cursor.getString(cursor.getColumnIndexOrThrow("tag_option_id"))
        tagOptionName = cursor.getString(cursor.getColumnIndexOrThrow("tag_option_name"))
        isActive = cursor.getInt(cursor.getColumnIndexOrThrow("is_active")) != 0
    }
}
