/*
 * Opens a support contact from DefaultActivity with a plan-limit message. The message names either
 * users or invoices, depending on limitCode.
 */
package com.zoho.invoice.ui;

import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.zoho.apptics.crash.AppticsNonFatals;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.invoice.util.InvoiceUtil;

public final class DefaultActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final DefaultActivity activity;
    public final int limitCode;

    public DefaultActivityDialogClickListener(DefaultActivity defaultActivity, int limitCode) {
        this.activity = defaultActivity;
        this.limitCode = limitCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = DefaultActivity.defaultCode;
        DefaultActivity defaultActivity = this.activity;
        // contactSupport declares the checked NameNotFoundException. It is caught so the press
        // never crashes, and it is reported as a non-fatal only when the app delegate exists and
        // reportNonFatals is on.
        try {
            // A limitCode of exactly 6000 puts the user title into the message. Any other code
            // puts the invoice title.
            String message = defaultActivity.getString(R.string.zi_grow_plan_limit_reached_support_info,
                    this.limitCode == 6000 ? defaultActivity.getString(R.string.zohoinvoice_android_user_title)
                    : defaultActivity.getString(R.string.zohoinvoice_android_invoice_title));
            InvoiceUtil.contactSupport(defaultActivity, message, false);
        } catch (PackageManager.NameNotFoundException e) {
            BaseAppDelegate appDelegate = BaseAppDelegate.instance;
            if (appDelegate != null && appDelegate.reportNonFatals) {
                AppticsNonFatals.a(e, null);
            }
        }
    }
}
