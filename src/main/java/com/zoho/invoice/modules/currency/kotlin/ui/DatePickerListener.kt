/*
 * Turns a date picked in a DatePickerDialog into a day/month/year string and hands it to the
 * callback.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Locale

/**
 * Listener for when a date is picked in DatePickerDialog
 * */
class DatePickerListener(private val onDateSelected: (String) -> Any?) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // month arrives zero-based, hence the +1. Day 5 with month 0 gives "05/01/" followed by
        // the year padded to four digits.
        val date = String.format(Locale.getDefault(), "%02d/%02d/%04d", dayOfMonth, month + 1, year)
        onDateSelected(date)
    }
}
