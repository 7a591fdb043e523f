/*
 * Dialog button handler that emails support about a failed login. The body is the IAM error
 * description and trace, and the subject is the login-failed support string.
 */
package com.zoho.invoice.launcher;

import android.content.DialogInterface;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.util.InvoiceUtil;

public final class LoginFailureDialogListener implements DialogInterface.OnClickListener {
    public final ERPGSFragmentActivity activity;
    public final IAMErrorCodes errorCodes;

    public LoginFailureDialogListener(ERPGSFragmentActivity activity, IAMErrorCodes errorCodes) {
        this.activity = activity;
        this.errorCodes = errorCodes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        int res1 = ERPGSFragmentActivity.defaultCode;
        InvoiceUtil invoiceUtil = InvoiceUtil.INSTANCE;
        String description = this.errorCodes.getDescription();
        Throwable trace = this.errorCodes.getTrace();
        // With no trace, the second line of the body is the text "null".
        String errorInfo = description + "\n" + (trace == null ? null : trace.toString());
        // The app_name string fills the format argument of the subject template.
        String string = this.activity.getString(R.string.login_failed_support_subject, this.activity.getString(R.string.app_name));
        InvoiceUtil.sendFeedbackEmail(this.activity, errorInfo, string);
    }
}
