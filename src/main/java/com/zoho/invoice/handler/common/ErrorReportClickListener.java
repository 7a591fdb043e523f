/*
 * Dialog button handler that emails feedback made of the stored message and detail, separated by a
 * blank line. A NameNotFoundException from the send is caught. It is recorded as a non-fatal only
 * when the app delegate exists and has analytics enabled; otherwise it is dropped and the click
 * has no further effect.
 */
package com.zoho.invoice.handler.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.zoho.apptics.crash.AppticsNonFatals;
import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.invoice.util.InvoiceUtil;

public final class ErrorReportClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String detail;
    public final String message;

    /**
     * The arguments come in the order message, then detail; detail may be null.
     */
    public ErrorReportClickListener(Context context, String message, String str) {
        this.context = context;
        this.message = message;
        this.detail = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        String message = this.message;
        try {
            // the callee does not declare this checked exception
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            String str = this.detail;
            // A null detail becomes empty, so "Timeout" with no detail gives "Timeout\n\n".
            InvoiceUtil.sendFeedbackEmail(context, message + "\n\n" + (str != null ? str : ""));
        } catch (PackageManager.NameNotFoundException e) {
            BaseAppDelegate baseAppDelegate = BaseAppDelegate.instance;
            if (baseAppDelegate == null) {
                baseAppDelegate = null;
            }
            if (baseAppDelegate != null && baseAppDelegate.getAppticsEnabled()) {
                AppticsNonFatals.INSTANCE.a(e, null);
            }
        }
    }
}
