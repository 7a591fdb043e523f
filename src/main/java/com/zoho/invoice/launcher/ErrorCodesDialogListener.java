/*
 * Dialog button handler that opens a feedback email built from an IAM error. The body is the error
 * description, a newline, then the string form of the trace. The stored message is passed as it
 * is.
 */
package com.zoho.invoice.launcher;

import android.content.DialogInterface;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.invoice.util.InvoiceUtil;

public final class ErrorCodesDialogListener implements DialogInterface.OnClickListener {
    public final GSFragmentActivity activity;
    public final IAMErrorCodes errorCodes;
    public final String message;

    public ErrorCodesDialogListener(GSFragmentActivity activity, IAMErrorCodes errorCodes, String message) {
        this.activity = activity;
        this.errorCodes = errorCodes;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        InvoiceUtil invoiceUtil = InvoiceUtil.INSTANCE;
        String description = this.errorCodes.getDescription();
        Throwable trace = this.errorCodes.getTrace();
        // With no trace, the second line reads "null", because string concatenation prints a null
        // reference that way.
        String errorInfo = description + "\n" + (trace == null ? null : trace.toString());
        // message becomes the subject.
        InvoiceUtil.sendFeedbackEmail(this.activity, errorInfo, this.message);
    }
}
