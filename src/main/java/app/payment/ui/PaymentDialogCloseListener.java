/*
 * On a dialog button click, tells the held PayViaICICIActivity that payment was cancelled and only
 * then finishes it.
 */
package app.payment.ui;

import android.content.DialogInterface;

import com.zoho.invoice.ui.bills.PayViaICICIActivity;

public final class PaymentDialogCloseListener implements DialogInterface.OnClickListener {
    public final PayViaICICIActivity activity;

    public PaymentDialogCloseListener(PayViaICICIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int stable = PayViaICICIActivity.$stable;
        PayViaICICIActivity activity = this.activity;
        activity.onPaymentCancelled();
        activity.finish();
    }
}
