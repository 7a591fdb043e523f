package com.zoho.invoice.model.timeTracking

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A time entry row of the timesheet list, as the time_sheet table keeps it. */
class Timesheet() : Serializable {
    @SerializedName("time_entry_id") var timeEntryID: String? = null

    constructor(cursor: Cursor) : this() {
        timeEntryID = cursor.text("time_entry_id")
    }
}
