/*
 * Builds a project list row from JSON through Gson, from a database cursor row, or from a
 * project's details. The cursor and details constructors fill the same six fields, so a row made
 * either way holds the same set of values.
 */
package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.projects.ProjectDetails
import java.io.Serializable

/** A project row of the projects list, as the project table keeps it. */
class ProjectsList() : Serializable {
    @SerializedName("project_id") var project_id: String? = null
    @SerializedName("project_name") var project_name: String? = null
    @SerializedName("customer_name") var customer_name: String? = null
    @SerializedName("status") var status: String? = null
    @SerializedName("billing_type_formatted") var billing_type_formatted: String? = null
    @SerializedName("rate_formatted") var rate_formatted: String? = null

    /**
     * Each column goes through the text helper, so a missing column or a null value gives a null
     * field instead of an exception.
     */
    constructor(cursor: Cursor) : this() {
        project_id = cursor.text("project_id")
        status = cursor.text("status")
        project_name = cursor.text("project_name")
        customer_name = cursor.text("customer_name")
        billing_type_formatted = cursor.text("billing_type_formatted")
        rate_formatted = cursor.text("rate_formatted")
    }

    /** The list row of a project just saved. */
    constructor(details: ProjectDetails) : this() {
        // Copies each of the six values straight from the details object, and nothing is formatted
        // or checked here.
        project_id = details.project_id
        status = details.status
        project_name = details.project_name
        customer_name = details.customer_name
        billing_type_formatted = details.billing_type_formatted
        rate_formatted = details.rate_formatted
    }
}
