/*
 * Handles the cancel click on a timeout dialog in a fixed order. It first removes the stored
 * callback from the handler, then notifies the payment activity, and finally cancels the dialog.
 */
package app.payment.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import androidx.camera.core.p0_2;

import com.zoho.invoice.ui.bills.PayViaICICIActivity;

public final class TimeoutCancelClickListener implements View.OnClickListener {
    public final PayViaICICIActivity activity;
    public final Dialog dialog;
    public final p0_2 callback;

    public final Handler handler;

    public TimeoutCancelClickListener(Dialog dialog, Handler handler, p0_2 callback, PayViaICICIActivity payViaICICIActivity) {
        this.handler = handler;
        this.callback = callback;
        this.activity = payViaICICIActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int stable = PayViaICICIActivity.$stable;
        // Removing the callback first keeps a still-pending post of it from running after the
        // cancel.
        this.handler.removeCallbacks(this.callback);
        this.activity.onTimeoutDialogCancelled();
        this.dialog.cancel();
    }
}
