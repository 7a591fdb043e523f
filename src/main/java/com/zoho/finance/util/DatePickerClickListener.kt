/*
 * Opens a date picker when a date field is tapped and seeds it with the date already shown in the
 * field, or with the calendar's own date when the field is empty. The date the user picks is
 * handed to a DateSetListener, together with the field, its clear button and its error view, so
 * that the field can be updated.
 */
package com.zoho.finance.util

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zoho.erp.manufacturing.R
import java.util.Calendar

/**
 * The passed-in calendar is changed on every tap, so it carries the last shown date into the next
 * dialog.
 */
class DatePickerClickListener(
    private val owner: CreationScreenComposables,
    private val dateView: TextView,
    private val calendar: Calendar,
    private val dateFormat: String,
    private val clearButton: ImageButton,
    private val errorView: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val activity: AppCompatActivity = owner.activity
        // The keyboard is hidden first so that it does not cover the dialog.
        FinanceUtil.hideKeyboard(activity, owner.mCustomFieldCoupler.getFocusedView())
        val text = dateView.text
        if (TextUtils.isEmpty(text)) {
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val month = calendar.get(Calendar.MONTH)
            val year = calendar.get(Calendar.YEAR)
            // The calendar is set to its own current day, month and year, so an empty field opens
            // the picker on that date.
            calendar[year, month] = dayOfMonth
        } else {
            val dateTokens = FinanceUtil.getDateParts(dateFormat, text.toString())
            // The parts come back in the order day, month, year, and they are passed to
            // Calendar.set(year, month, day). A null part throws at the `!!`.
            calendar[dateTokens[2]!!, dateTokens[1]!!] = dateTokens[0]!!
        }

        val pickerDialog = DatePickerDialog(
            activity,
            DateSetListener(dateView, dateFormat, clearButton, errorView, owner),
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Passing the dialog as its own button listener keeps DatePickerDialog's built-in
        // handling, so OK sends the chosen date to the DateSetListener.
        pickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
            activity.resources.getString(R.string.zohoinvoice_android_common_ok), pickerDialog)
        pickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
            activity.resources.getString(R.string.zohoinvoice_android_common_cancel), pickerDialog)
        pickerDialog.show()
    }

}
