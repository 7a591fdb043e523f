/*
 * Logs or changes one time entry through a form built in code: an optional project and task line,
 * then the date, time and notes fields, all inside a scroll view. When a Timesheet arrives in the
 * "TimeSheet" extra, the fields start from its values. Otherwise the date starts at today and the
 * time is blank. The time field opens a picker that starts from its current hh:mm text. Saving
 * checks the time, builds a JSON body and posts it as request 434; the reply comes back to this
 * activity's callbacks. Back presses go to LogTimeBackCallback.
 */
package com.zoho.invoice.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseInsetDispatchActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.timeTracking.Timesheet
import com.zoho.invoice.util.InvoiceUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * Logs time on a project: the date, the time spent (hh:mm, picked with LogTimePickerDialog) and
 * notes. Opened with a time entry ("TimeSheet") it changes that entry, its project and task shown
 * above. Save sends the entry to the server and closes with RESULT_OK; back asks before leaving.
 */
class LogTimeActivity : BaseInsetDispatchActivity(), ResponseCallback {

    /**
     * Null when no entry was passed; then the post carries no project or task id and an empty
     * entry id.
     */
    private var timesheet: Timesheet? = null
    private lateinit var dateField: EditText
    private lateinit var timeField: TextView
    private lateinit var notesField: EditText

    @JvmField
    val exitConfirmationListener = DialogInterface.OnClickListener { _, _ -> finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before any view is made, so every view built
        // below takes it.
        setTheme(InvoiceUtil.getThemeStyle(this))
        super.onCreate(savedInstanceState)
        // A missing extra gives null, and the nullable cast keeps it null.
        timesheet = intent.getSerializableExtra("TimeSheet") as Timesheet?
        val entry = timesheet
        // 48 dp in pixels; at density 2.0 that is 96 px.
        val rowHeight = (48 * resources.displayMetrics.density).toInt()
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        if (entry != null) {
            form.addView(TextView(this).apply {
                minHeight = rowHeight
                // listOfNotNull drops a missing name: project "Alpha" with no task gives "Alpha",
                // and with task "Design" it gives "Alpha / Design".
                text = listOfNotNull(entry.projectName, entry.taskName).joinToString(" / ")
            })
        }
        // Each field has an id (the time its text frozen too), so what was typed or picked stays when the screen is made again (turned).
        dateField = EditText(this).apply {
            id = R.id.date_field
            setHint(R.string.zohoinvoice_android_expense_date)
            inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            // Locale.US keeps the digits of today's yyyy-MM-dd date ASCII whatever the device
            // language.
            setText(entry?.logDate ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        }
        form.addView(dateField)
        timeField = TextView(this).apply {
            id = R.id.time_field
            freezesText = true
            minHeight = rowHeight
            setHint(R.string.zohoinvoice_android_logTime_timePicker_title)
            // A null logTime leaves the text empty, so the hint shows and saving is refused.
            text = entry?.logTime
            setOnClickListener { pickTime() }
        }
        form.addView(timeField)
        notesField = EditText(this).apply {
            id = R.id.notes_input
            setHint(R.string.zohoinvoice_android_logTime_notes)
            setText(entry?.notes)
        }
        form.addView(notesField)
        setContentView(ScrollView(this).apply { addView(form) })
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, LogTimeBackCallback(this))
    }

    private fun pickTime() {
        // "01:30" gives hours 1 and minutes 30; a blank or malformed part falls back to 0, so an
        // empty field opens the picker at 00:00.
        val parts = timeField.text.toString().split(":")
        val hours = parts.getOrNull(0)?.toIntOrNull() ?: 0
        val minutes = parts.getOrNull(1)?.toIntOrNull() ?: 0
        // The picked time is written zero-padded: hour 9 and minute 5 become "09:05".
        LogTimePickerDialog(this, { _, hour, minute -> timeField.text = String.format(Locale.US, "%02d:%02d", hour, minute) }, hours, minutes).show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 0 is the id that onOptionsItemSelected treats as save.
        menu.add(0, 0, 0, R.string.zohoinvoice_android_common_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != 0) return super.onOptionsItemSelected(item)
        // A blank time stops the save and puts an error on the field, using the picker title as
        // its text; returning true consumes the tap.
        if (timeField.text.isNullOrBlank()) {
            timeField.error = getString(R.string.zohoinvoice_android_logTime_timePicker_title)
            return true
        }
        val json = JSONObject()
            .put("log_date", dateField.text.toString().trim())
            .put("log_time", timeField.text.toString())
            .put("notes", notesField.text.toString())
        // Project and task ids are added only when an entry was passed and the id is non-null.
        timesheet?.projectID?.let { json.put("project_id", it) }
        timesheet?.taskID?.let { json.put("task_id", it) }
        // The entry's id, or "" without one, goes with request 434, and the JSON travels as the
        // "JSONString" parameter.
        ZIApiController(this, this).postWithDefaults(
            TIME_ENTRIES, timesheet?.timeEntryID.orEmpty(), params = hashMapOf("JSONString" to json.toString()),
        )
        return true
    }

    /**
     * Any success closes the screen; the request id is not checked.
     */
    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        setResult(RESULT_OK)
        finish()
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        // The server's message is preferred over the generic one, and the screen stays open so the
        // user can save again.
        Toast.makeText(this, (data as? ResponseHolder)?.message ?: errorMessage, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val TIME_ENTRIES = 434
    }
}
