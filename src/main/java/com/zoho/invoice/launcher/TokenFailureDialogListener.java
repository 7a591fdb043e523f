/*
 * Dialog button handler that emails feedback for an IAM token error. The body puts the token's
 * error description and trace on two lines, and the caller's message is passed to
 * sendFeedbackEmail as the subject.
 */
package com.zoho.invoice.launcher;

import android.content.DialogInterface;

import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.invoice.util.InvoiceUtil;

public final class TokenFailureDialogListener implements DialogInterface.OnClickListener {
    public final GSFragmentActivity activity;
    public final IAMToken token;
    public final String message;

    public TokenFailureDialogListener(GSFragmentActivity activity, IAMToken token, String message) {
        this.activity = activity;
        this.token = token;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        InvoiceUtil invoiceUtil = InvoiceUtil.INSTANCE;
        String description = this.token.c.getDescription();
        Throwable trace = this.token.c.getTrace();
        // With no trace, the second line is the text "null", because concatenation prints a null
        // reference that way.
        String errorInfo = description + "\n" + (trace == null ? null : trace.toString());
        InvoiceUtil.sendFeedbackEmail(this.activity, errorInfo, this.message);
    }
}
