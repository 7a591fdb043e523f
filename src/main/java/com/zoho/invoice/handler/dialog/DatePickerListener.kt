/*
 * Turns the picker's year, month and day into the app's date string and passes it, with the
 * original field view, to the shared DatePickerHelper listener.
 */
package com.zoho.invoice.handler.dialog

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.zoho.finance.util.FinanceUtil

class DatePickerListener(val view: View, val dateFormat: String) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
    ) {
        val strDisplay = FinanceUtil.formatDate(year, monthOfYear, dayOfMonth, dateFormat)
        val cb = DatePickerHelper.listener
        // The listener is read at selection time, so a null listener silently drops the result.
        // The !! throws if formatting returns null.
        cb?.onDateSelected(view = this.view, date = strDisplay!!)
    }
}
