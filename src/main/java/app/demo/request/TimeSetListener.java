package app.demo.request;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.camera.core.impl.utils.a_2;

import app.databinding.DatePickerBinding;

import kotlin.text.StringsKt;

/**
 * Writes the chosen time into the sheet and clears its time error.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ScheduleDemoBottomSheet bottomSheet;

    public TimeSetListener(ScheduleDemoBottomSheet scheduleDemoBottomSheet) {
        this.bottomSheet = scheduleDemoBottomSheet;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Hour and minute are each passed with 2 and joined with ":".
        String time = a_2.c(StringsKt.O(2, String.valueOf(hourOfDay)), ":", StringsKt.O(2, String.valueOf(minute)));
        ScheduleDemoBottomSheet scheduleDemoBottomSheet = this.bottomSheet;
        DatePickerBinding datePickerBinding = scheduleDemoBottomSheet.binding;
        // The binding is null once the view is gone, so both updates are skipped then.
        if (datePickerBinding != null) {
            datePickerBinding.timeText.setText(time);
        }
        DatePickerBinding datePickerBinding2 = scheduleDemoBottomSheet.binding;
        if (datePickerBinding2 != null) {
            // 8 is View.GONE, so the error view frees its space rather than just going invisible.
            datePickerBinding2.timeErrorView.setVisibility(8);
        }
    }
}
