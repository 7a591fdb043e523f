/*
 * Serves as one dialog click listener for two screens and picks the action by the stored class id.
 * Id 0 finishes the held PayViaICICIActivity, and any other id calls parseExpiryTime on the held
 * PaymentLinkDetailsFragment.
 */
package app.payment.ui;

import android.content.DialogInterface;

import com.zoho.invoice.ui.bills.PayViaICICIActivity;

import payment.link.PaymentLinkDetailsFragment;

public final class ActivityDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the type of target, or the cast there throws
     * ClassCastException.
     */
    public final int $r8$classId;
    public final Object target;

    public ActivityDialogListener(Object obj, int classId) {
        this.$r8$classId = classId;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int classId = this.$r8$classId;
        Object obj = this.target;
        switch (classId) {
            case 0:
                PayViaICICIActivity payViaICICIActivity = (PayViaICICIActivity) obj;
                int stable = PayViaICICIActivity.$stable;
                payViaICICIActivity.finish();
                break;
            default:
                PaymentLinkDetailsFragment paymentLinkDetailsFragment = (PaymentLinkDetailsFragment) obj;
                paymentLinkDetailsFragment.parseExpiryTime();
                break;
        }
    }
}
