/*
 * Click listener that starts the camera through CreateExpenseActivity.launchCamera and then
 * cancels its dialog. An IOException from the launch is shown to the user as a short Toast instead
 * of propagating.
 */
package com.zoho.invoice.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

public final class CreateExpenseConfirmListener implements View.OnClickListener {
    public final CreateExpenseActivity activity;
    public final Dialog dialog;

    public CreateExpenseConfirmListener(CreateExpenseActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateExpenseActivity createExpenseActivity = this.activity;
        Dialog dialog = this.dialog;
        try {
            // launchCamera may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            CreateExpenseActivity.launchCamera(createExpenseActivity);
        } catch (IOException e) {
            // Toast duration 0 is Toast.LENGTH_SHORT, and the application context is used rather
            // than the activity itself.
            Toast.makeText(createExpenseActivity.getApplication(), "IOException " + e.getMessage(), 0).show();
        }
        // This runs after the try/catch, so the dialog is cancelled both after a successful launch
        // and after an IOException. Any other exception leaves the dialog open.
        dialog.cancel();
    }
}
