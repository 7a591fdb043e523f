/*
 * Writes the time chosen in a time picker dialog into the bottom sheet's time field and hides the
 * time error view.
 */
package app.demo.request;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.databinding.DatePickerBinding;

import kotlin.text.StringsKt;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ScheduleDemoBottomSheet bottomSheet;

    public TimeSetListener(ScheduleDemoBottomSheet scheduleDemoBottomSheet) {
        this.bottomSheet = scheduleDemoBottomSheet;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Hour and minute are each padded to two digits and joined with ":".
        String time = StringsKt.padStart(String.valueOf(hourOfDay), 2, '0') + ":" + StringsKt.padStart(String.valueOf(minute), 2, '0');
        // For 9 and 5 the text becomes "09:05"; hourOfDay runs 0 to 23, so no AM or PM marker is
        // added.
        ScheduleDemoBottomSheet scheduleDemoBottomSheet = this.bottomSheet;
        DatePickerBinding datePickerBinding = scheduleDemoBottomSheet.binding;
        // The binding is read again before each step and each step is skipped when it is null, so
        // a callback with no binding changes nothing.
        if (datePickerBinding != null) {
            datePickerBinding.timeText.setText(time);
        }
        DatePickerBinding datePickerBinding2 = scheduleDemoBottomSheet.binding;
        if (datePickerBinding2 != null) {
            // 8 is View.GONE, so the error view also gives up its layout space.
            datePickerBinding2.timeErrorView.setVisibility(8);
        }
    }
}
