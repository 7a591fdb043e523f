/*
 * Stores the date picked in a DatePickerDialog on the AddMileageRate activity. It then shows that
 * date in the activity's date field, formatted with the user's saved date format.
 */
package com.zoho.invoice.ui;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zoho.invoice.util.InvoiceUtil;

public final class AddMileageRateDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddMileageRate activity;

    public AddMileageRateDateSetListener(AddMileageRate addMileageRate) {
        this.activity = addMileageRate;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        this.activity.day = day;
        this.activity.month = month;
        this.activity.year = year;
        // The pattern comes from the date_format entry in ServicePrefs, or MM/dd/yyyy when none is
        // saved. The month is the picker's zero-based value, stored and passed on unchanged.
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("ServicePrefs", 0);
        String date = InvoiceUtil.formatDate(this.activity.year, this.activity.month, this.activity.day, sharedPreferences.getString("date_format", "MM/dd/yyyy"));
        TextView textView = this.activity.dateView;
        if (textView != null) {
            textView.setText(date);
        }
    }
}
