/*
 * Date picker callback that writes the chosen date, formatted with the stored pattern, into the
 * date view and reveals the clear button. If the hint view exists and is empty, it then opens the
 * owner's time picker on it, so a date entry is followed by a time entry.
 */
package com.zoho.finance.util;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ImageButton clearButton;
    public final TextView dateView;
    public final TextView hintView;
    public final CreationScreenComposables owner;
    public final String pattern;

    public DateSetListener(TextView textView, String str, ImageButton imageButton, TextView textView2, CreationScreenComposables creationScreenComposables) {
        this.dateView = textView;
        this.pattern = str;
        this.clearButton = imageButton;
        this.hintView = textView2;
        this.owner = creationScreenComposables;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        TextView textView = this.dateView;
        // The picker supplies year, zero-based month and day, and formatDate receives them
        // unchanged with the pattern.
        String formattedDate = FinanceUtil.formatDate(i, i2, i3, this.pattern);
        textView.setText(formattedDate);
        ImageButton imageButton = this.clearButton;
        if (imageButton != null) {
            imageButton.setVisibility(View.VISIBLE);
        }
        TextView textView2 = this.hintView;
        // With a null hint view, String.valueOf gives "null", which is not empty, so the time
        // picker opens only for an existing hint view whose text is empty.
        if (TextUtils.isEmpty(String.valueOf(textView2 != null ? textView2.getText() : null))) {
            String string = String.valueOf(textView2 != null ? textView2.getText() : null);
            CreationScreenComposables creationScreenComposables = this.owner;
            // The same clear button is passed on, and the hint view's empty text becomes the
            // picker's starting value.
            creationScreenComposables.showTimePicker(imageButton, textView2, string);
        }
    }
}
