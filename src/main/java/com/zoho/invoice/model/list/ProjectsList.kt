package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A project row of the projects list, as the project table keeps it. */
class ProjectsList() : Serializable {
    @SerializedName("project_id") var project_id: String? = null

    constructor(cursor: Cursor) : this() {
        project_id = cursor.text("project_id")
    }
}
