/*
 * Recolours the positive and negative buttons of a time picker dialog once it appears, using one
 * colour resource resolved through the bottom sheet's context.
 */
package app.demo.request;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.zoho.erp.manufacturing.R;

public final class TimeDialogShowListener implements DialogInterface.OnShowListener {
    public final TimePickerDialog dialog;
    public final ScheduleDemoBottomSheet bottomSheet;

    public TimeDialogShowListener(TimePickerDialog timePickerDialog, ScheduleDemoBottomSheet scheduleDemoBottomSheet) {
        this.dialog = timePickerDialog;
        this.bottomSheet = scheduleDemoBottomSheet;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        TimePickerDialog timePickerDialog = this.dialog;
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. getButton only
        // returns them after the dialog is shown, which is why this runs in onShow.
        TextView button = timePickerDialog.getButton(-1);
        ScheduleDemoBottomSheet scheduleDemoBottomSheet = this.bottomSheet;
        // requireContext throws IllegalStateException if the bottom sheet is no longer attached
        // when the dialog appears.
        button.setTextColor(scheduleDemoBottomSheet.requireContext().getColor(R.color.zb_primary_text));
        timePickerDialog.getButton(-2).setTextColor(scheduleDemoBottomSheet.requireContext().getColor(R.color.zb_primary_text));
    }
}
