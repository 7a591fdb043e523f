/*
 * On a dialog button click, passes the bank-integration problem string resource and the stored
 * message to EmailUtilsKt.sendFeedbackEmail, then dismisses the dialog.
 */
package app.payment.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.ui.bills.PayViaICICIActivity;
import com.zoho.invoice.util.EmailUtilsKt;

public final class BankIntegrationErrorListener implements DialogInterface.OnClickListener {
    public final PayViaICICIActivity activity;
    public final String message;

    public BankIntegrationErrorListener(PayViaICICIActivity payViaICICIActivity, String str) {
        this.activity = payViaICICIActivity;
        this.message = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int stable = PayViaICICIActivity.$stable;
        // The held activity is the Context for both the string lookup and the email call.
        Context context = this.activity;
        EmailUtilsKt.sendFeedbackEmail(context, context.getString(R.string.zohoinvoice_sdk_bank_integ_problem_sub), this.message);
        dialogInterface.dismiss();
    }
}
