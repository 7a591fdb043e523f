/*
 * Time picker callback that writes the chosen time as zero-padded hours and minutes joined by a
 * colon into the time view, then reveals the clear button, skipping either view if it is null.
 */
package com.zoho.finance.util;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TimePicker;

import kotlin.text.StringsKt;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ImageButton clearButton;
    public final TextView timeView;

    public TimeSetListener(TextView textView, ImageButton imageButton) {
        this.timeView = textView;
        this.clearButton = imageButton;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        // padStart gives two digits, so hour 9 and minute 5 become "09:05"; the hour is used as
        // the picker reports it, in 0..23, with no AM/PM conversion.
        String hourText = StringsKt.padStart(String.valueOf(i), 2, '0');
        String minuteText = StringsKt.padStart(String.valueOf(i2), 2, '0');
        TextView textView = this.timeView;
        if (textView != null) {
            textView.setText(hourText + ":" + minuteText);
        }
        ImageButton imageButton = this.clearButton;
        if (imageButton != null) {
            imageButton.setVisibility(View.VISIBLE);
        }
    }
}
