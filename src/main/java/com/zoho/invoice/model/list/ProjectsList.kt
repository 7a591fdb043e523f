package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A project row of the projects list, as the project table keeps it. */
class ProjectsList() : Serializable {
    @SerializedName("project_id") var project_id: String? = null
    @SerializedName("project_name") var project_name: String? = null
    @SerializedName("customer_name") var customer_name: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("billing_type_formatted") var billing_type_formatted: String? = null
    @SerializedName("rate_formatted") var rate_formatted: String? = null

    constructor(cursor: Cursor) : this() {
        project_id = cursor.text("project_id")
    }
}
