/*
 * Stores a date picked for a date-type custom field on the activity and shows it in the user's
 * chosen date format.
 */
package com.zoho.invoice.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zoho.invoice.util.InvoiceUtil;

public final class CustomFieldDateListener implements DatePickerDialog.OnDateSetListener {
    public final AddDataTypeCustomField activity;

    public CustomFieldDateListener(AddDataTypeCustomField addDataTypeCustomField) {
        this.activity = addDataTypeCustomField;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear,
                                int dayOfMonth) {
        AddDataTypeCustomField addDataTypeCustomField = this.activity;
        addDataTypeCustomField.selectedDay = dayOfMonth;
        // monthOfYear comes from the Android date picker, which is zero-based, and is stored
        // unchanged.
        addDataTypeCustomField.selectedMonth = monthOfYear;
        addDataTypeCustomField.selectedYear = year;
        // The pattern is read from the date_format key in the ServicePrefs preferences. When the
        // key is unset it defaults to MM/dd/yyyy.
        String formattedDate = InvoiceUtil.formatDate(year, monthOfYear, dayOfMonth, addDataTypeCustomField.getSharedPreferences("ServicePrefs", 0).getString("date_format", "MM/dd/yyyy"));
        TextView textView = addDataTypeCustomField.dateValueText;
        // When dateValueText is null, the date is still stored on the activity but nothing is
        // displayed.
        if (textView != null) {
            textView.setText(formattedDate);
        }
    }
}
