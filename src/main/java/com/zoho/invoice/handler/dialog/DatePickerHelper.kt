/*
 * Opens a date picker preset to the date shown in a TextView, or to today when the field is empty
 * or not a TextView. A chosen date is formatted by DatePickerListener and handed to the shared
 * listener. The optional Clear button sends an empty string to that same listener. An optional
 * minDate string, in the app date format, limits the earliest selectable day. Callers must set
 * listener before the user picks, or the result is dropped.
 */
package com.zoho.invoice.handler.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import java.util.Calendar

object DatePickerHelper {
    /**
     * Single process-wide callback shared by every picker opened here; the latest assignment wins.
     */
    @JvmField
    var listener: DateSelectionListener? = null

    /**
     * showDatePicker as its callers write it, with the compiled default-argument mask first: bit 4
     * drops minDate. A missing view opens nothing.
     */
    @JvmStatic
    fun showDatePicker(mask: Int, context: Context, view: View?, minDate: String?) {
        // Only bit 4 is read; other mask bits are ignored. This path never passes showClear, so it
        // never adds a Clear button.
        view?.let { showDatePicker(context, it, if (mask and 4 != 0) null else minDate) }
    }

    /**
     * showClear acts as a flag: any non-zero value adds the Clear button.
     */
    @JvmStatic
    fun showDatePicker(
        context: Context,
        view: View,
        minDate: String? = null,
        showClear: Int = 0,
    ) {
        InvoiceUtil.applyLocale(context)
        val cal = Calendar.getInstance()
        // A view that is not a TextView yields null text and takes the "today" branch.
        val date = (view as? TextView)?.text
        val dateFormat = AppUtil.getDateFormat(context)
        if (TextUtils.isEmpty(date)) {
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)
            // Resets the date to the current date; the time of day from getInstance is kept.
            cal.set(year, month, day)
        } else {
            // Components come as day, month, year
            val dateComponents = FinanceUtil.parseDate(dateFormat, date.toString())!!
            val day = dateComponents[0]
            val month = dateComponents[1]
            val year = dateComponents[2]
            cal.set(year!!, month!!, day!!)
        }
        val datePickerDialog =
            DatePickerDialog(
                context,
                DatePickerListener(view = view, dateFormat = dateFormat),
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH),
            )
        // The dialog is its own click handler; by the platform's DatePickerDialog behaviour,
        // positive reports the date to the OnDateSetListener and negative cancels.
        datePickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.getString(R.string.zohoinvoice_android_common_ok),
            datePickerDialog,
        )
        datePickerDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            context.getString(R.string.zohoinvoice_android_common_cancel),
            datePickerDialog,
        )
        datePickerDialog.setOnShowListener(
            DatePickerColorListener(datePickerDialog, context),
        )
        // The Clear button uses DialogActionClickListener action 0, which sends "" for this view.
        if (showClear != 0) {
            datePickerDialog.setButton(
                DialogInterface.BUTTON_NEUTRAL,
                context.getString(R.string.zohoinvoice_android_common_clear),
                DialogActionClickListener(view, 0),
            )
        }
        if (NumberUtils.hasText(minDate)) {
            val minDateComponents = FinanceUtil.parseDate(dateFormat, minDate!!)!!
            val minDateCal = Calendar.getInstance()
            // Components are reordered to year, month, day, because parseDate returns day first.
            minDateCal.set(minDateComponents[2]!!, minDateComponents[1]!!, minDateComponents[0]!!)
            // Subtracts one second from the parsed day at the current time; for example, 10:00:00
            // on that day becomes 09:59:59.
            datePickerDialog.datePicker.minDate = minDateCal.timeInMillis - 1000
        }
        datePickerDialog.show()
    }

    /**
     * Receives the formatted date, or an empty string when the field is cleared, along with the
     * field view it belongs to.
     */
    interface DateSelectionListener {
        fun onDateSelected(
            view: View?,
            date: String,
        )
    }
}
