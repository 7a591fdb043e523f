/*
 * Models one time entry, filled either by Gson from the server's JSON through the no-arg
 * constructor or from a local table row through the Cursor constructor. The Cursor path reads each
 * column by name with text and turns three flag columns into Booleans. It leaves userID, userName,
 * endTime, beginTime and isBillable at their defaults, so an entry built from a row has them null
 * or false.
 */
package com.zoho.invoice.model.timeTracking

import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.list.text
import java.io.Serializable

/** A time entry row of the timesheet list, as the time_sheet table keeps it. */
class Timesheet() : Serializable {
    @SerializedName("time_entry_id") var timeEntryID: String? = null
    @SerializedName("project_name") var projectName: String? = null
    @SerializedName("project_id") var projectID: String? = null
    @SerializedName("task_id") var taskID: String? = null
    @SerializedName("task_name") var taskName: String? = null
    @SerializedName("user_id") var userID: String? = null
    @SerializedName("user_name") var userName: String? = null
    @SerializedName("log_date") var logDate: String? = null
    /**
     * The formatted date lands here and the log_date value in logDate; both paths keep the two
     * apart.
     */
    @SerializedName("log_date_formatted") var logDate_value: String? = null
    @SerializedName("log_time") var logTime: String? = null
    @SerializedName("is_paused") var isPause: Boolean = false
    @SerializedName("timer_started_at") var timerStartedAt: String? = null
    @SerializedName("is_current_user") var isCurrentUser: Boolean = false
    @SerializedName("notes") var notes: String? = null
    @SerializedName("end_time") var endTime: String? = null
    @SerializedName("begin_time") var beginTime: String? = null
    @SerializedName("is_billable") var isBillable: Boolean = false
    @SerializedName("billed_status_formatted") var billedStatusFormatted: String? = null
    /**
     * Gson reads billed_status, but the Cursor constructor reads the billed_status_unformatted
     * column into this field.
     */
    @SerializedName("billed_status") var billedStatusUnformatted: String? = null
    @SerializedName("customer_name") var customerName: String? = null
    @SerializedName("can_start_timer") var canStartTimer: Boolean = false

    constructor(cursor: Cursor) : this() {
        timeEntryID = cursor.text("time_entry_id")
        timerStartedAt = cursor.text("timer_started_at")
        // Only the text "1" or "true" counts as true; "0", "false", any other text or null give
        // false, since Kotlin's == is null-safe.
        isPause = cursor.text("is_paused").let { it == "1" || it == "true" }
        canStartTimer = cursor.text("can_start_timer").let { it == "1" || it == "true" }
        isCurrentUser = cursor.text("is_current_user").let { it == "1" || it == "true" }
        logTime = cursor.text("log_time")
        projectName = cursor.text("project_name")
        taskName = cursor.text("task_name")
        customerName = cursor.text("customer_name")
        logDate_value = cursor.text("log_date_formatted")
        billedStatusFormatted = cursor.text("billed_status_formatted")
        billedStatusUnformatted = cursor.text("billed_status_unformatted")
        // The entry's own date, notes, project and task, which its edit screen (LogTimeActivity) shows and sends back.
        logDate = cursor.text("log_date")
        notes = cursor.text("notes")
        projectID = cursor.text("project_id")
        taskID = cursor.text("task_id")
    }
}
