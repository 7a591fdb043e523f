/*
 * Dialog button handler that emails support a plan-limit message whose placeholder is filled with
 * either a user title or an invoice title, chosen by planType. A NameNotFoundException from the
 * send is recorded as a non-fatal only when the app delegate exists and has analytics enabled.
 */
package com.zoho.invoice.handler.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.zoho.apptics.crash.AppticsNonFatals;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.invoice.util.InvoiceUtil;

public final class GrowPlanLimitClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int planType;

    public GrowPlanLimitClickListener(Context context, int i) {
        this.context = context;
        this.planType = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        int i = this.planType;
        try {
            // the callee does not declare this checked exception
            if (false) {
                throw (PackageManager.NameNotFoundException) null;
            }
            // planType 6000 selects the user title, and any other value, such as 0, selects the
            // invoice title; the chosen string fills the support-info format string.
            String string = context.getString(R.string.zi_grow_plan_limit_reached_support_info, i == 6000 ? context.getString(R.string.zohoinvoice_android_user_title) : context.getString(R.string.zohoinvoice_android_invoice_title));
            InvoiceUtil.sendFeedbackEmail(context, string);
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
