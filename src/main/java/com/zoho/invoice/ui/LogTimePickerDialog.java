/*
 * A 24-hour time picker dialog for the log time screen, with its title taken from a string
 * resource.
 */
package com.zoho.invoice.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class LogTimePickerDialog extends TimePickerDialog {
    public LogTimePickerDialog(LogTimeActivity logTimeActivity, TimePickerDialog.OnTimeSetListener onTimeSetListener, int i, int i2) {
        // The final true selects 24-hour mode. i and i2 are the initial hour and minute.
        super(logTimeActivity, onTimeSetListener, i, i2, true);
        setTitle(com.zoho.erp.manufacturing.R.string.zohoinvoice_android_logTime_timePicker_title);
    }

    /**
     * The empty body means moving the picker does nothing here. Only the OnTimeSetListener acts on
     * the chosen time.
     */
    @Override
    public final void onTimeChanged(TimePicker timePicker, int i, int i2) {
    }
}
