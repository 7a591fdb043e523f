/*
 * Once a date picker dialog is shown, its positive, negative and neutral buttons are recolored
 * with the zb_primary_text color.
 */
package com.zoho.invoice.handler.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zoho.erp.manufacturing.R;

public final class DatePickerColorListener implements DialogInterface.OnShowListener {
    public final DatePickerDialog dialog;
    public final Context context;

    public DatePickerColorListener(DatePickerDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    /**
     * The colors are set in onShow because an AlertDialog creates its buttons when it is shown, so
     * getButton would find no buttons if it were called before that.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.zb_primary_text));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.zb_primary_text));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(context.getColor(R.color.zb_primary_text));
    }
}
