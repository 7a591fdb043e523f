package com.zoho.invoice.model.list

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A documents folder row of the folders list, as the folders table keeps it. */
class FoldersList() : Serializable {
    @SerializedName("folder_id") var folder_id: String? = null
    @SerializedName("folder_name") var folder_name: String? = null
    @SerializedName("folder_order") var folder_order: Int? = null
    @SerializedName("document_count") var document_count: Int? = null

    constructor(cursor: Cursor) : this() {
        folder_id = cursor.text("folder_id")
        folder_name = cursor.text("folder_name")
    }
}
