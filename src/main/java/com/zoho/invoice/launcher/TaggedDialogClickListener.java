/*
 * Dialog button handler shared by two screens and chosen by action. Action 0 emails a login
 * failure report from the ERP launcher, using the IAM token's error. Any other value passes the
 * String payload to the general preferences screen's updateEinvoiceSetting with false.
 */
package com.zoho.invoice.launcher;

import android.content.DialogInterface;

import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.base.BaseActivity;
import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity;
import com.zoho.invoice.util.InvoiceUtil;

public final class TaggedDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Decides how activity and payload are cast. Action 0 needs an ERPGSFragmentActivity and an
     * IAMToken, and any other value needs a GeneralPreferenceActivity and a String.
     */
    public final int action;
    public final BaseActivity activity;
    public final Object payload;

    public TaggedDialogClickListener(BaseActivity activity, Object payload, int action) {
        this.action = action;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        switch (action) {
            case 0:
                ERPGSFragmentActivity activity2 = (ERPGSFragmentActivity) activity;
                IAMToken iamToken = (IAMToken) payload;
                int res1 = ERPGSFragmentActivity.defaultCode;
                InvoiceUtil invoiceUtil = InvoiceUtil.INSTANCE;
                String description = iamToken.c.getDescription();
                Throwable trace = iamToken.c.getTrace();
                // The body is the description, a newline, then the trace's text, or "null" when
                // there is no trace.
                String errorInfo = description + "\n" + (trace == null ? null : trace.toString());
                // The subject is the login-failed support template filled with the app_name
                // string.
                String string = activity2.getString(R.string.login_failed_support_subject, activity2.getString(R.string.app_name));
                InvoiceUtil.sendFeedbackEmail(activity2, errorInfo, string);
                return;
            default:
                GeneralPreferenceActivity activity3 = (GeneralPreferenceActivity) activity;
                String einvoiceEnabled = (String) payload;
                int res2 = GeneralPreferenceActivity.DEFAULT_VALUE;
                activity3.updateEinvoiceSetting(einvoiceEnabled, false);
                return;
        }
    }
}
