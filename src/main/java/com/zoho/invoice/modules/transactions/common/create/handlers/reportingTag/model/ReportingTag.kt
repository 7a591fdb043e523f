package com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A reporting tag of the organisation with its options, as the server lists it and the
 * reporting_tags table keeps it. tagOptionID, tagOptionName and preferenceOptionID hold the option
 * chosen for it on a transaction.
 */
class ReportingTag : Serializable {
    @SerializedName("tag_id")
    var tagId: String? = null

    @SerializedName("tag_name")
    var tagName: String? = null

    @SerializedName("is_active")
    var isActive: Boolean = true

    @SerializedName("is_tag_mandatory")
    var isTagMandatory: Boolean = false

    @SerializedName("tag_options")
    var tagOptions: ArrayList<ReportingTagOption>? = null

    @SerializedName("tag_option_id")
    var tagOptionID: String? = null

    @SerializedName("tag_option_name")
    var tagOptionName: String? = null

    @SerializedName("preference_option_id")
    var preferenceOptionID: String? = null

    constructor()

    /** A row of the reporting_tags table. */
    constructor(cursor: Cursor) {
        tagId = cursor.getString(cursor.getColumnIndexOrThrow("tag_id"))
        tagName = cursor.getString(cursor.getColumnIndexOrThrow("tag_name"))
        isActive = cursor.getInt(cursor.getColumnIndexOrThrow("is_active")) != 0
    }
}
