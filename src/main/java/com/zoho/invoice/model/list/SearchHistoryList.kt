package com.zoho.invoice.model.list

import android.database.Cursor
import java.io.Serializable

/** A recent search of a module's list, as the search history table keeps it. */
class SearchHistoryList() : Serializable {
    var search_text: String? = null
    var module: String? = null
    var last_modified_time: String? = null

    constructor(cursor: Cursor) : this() {
        search_text = cursor.text("search_text")
        module = cursor.text("module")
        last_modified_time = cursor.text("last_modified_time")
    }
}
