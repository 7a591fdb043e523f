/*
 * One dialog button handler shared by three screens, chosen by mode. Mode 0 logs an invalid-token
 * event and opens a feedback email, mode 1 dismisses a ReportingTagsFragment, and any other mode
 * re-checks the e-way bill switch in EwayBillsSettingsActivity. The target is cast according to
 * mode, so a target that does not match its mode throws ClassCastException when the button is
 * clicked.
 */
package com.zoho.invoice.handler.common;

import android.content.Context;
import android.content.DialogInterface;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment;
import com.zoho.invoice.ui.EwayBillsSettingsActivity;
import com.zoho.invoice.util.EmailUtilsKt;

import app.databinding.EwayBillSettingsBinding;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public ConfirmDialogClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.target;
                AppticsTrackingHelper.trackEvent("Revoke_Invalid_token", "Invalid_Code_Error");
                // The subject and body are read from the context's string resources, so they
                // follow the current locale.
                EmailUtilsKt.sendFeedbackEmail(context, context.getString(R.string.zohoinvoice_sdk_invalid_code_support), context.getString(R.string.zf_invalid_code));
                break;
            case 1:
                ((ReportingTagsFragment) this.target).dismiss();
                break;
            default:
                EwayBillsSettingsActivity ewayBillsSettingsActivity = (EwayBillsSettingsActivity) this.target;
                EwayBillSettingsBinding ewayBillSettingsBinding = ewayBillsSettingsActivity.binding;
                // Nothing happens while binding is null. Otherwise the runnable is posted to the
                // root view, so it runs after this click handler returns.
                if (ewayBillSettingsBinding != null) {
                    // The posted action turns the e-way bill switch back on (never off).
                    ewayBillSettingsBinding.rootView.post(() -> ewayBillSettingsBinding.ewayBillSwitchCompat.setChecked(true));
                    break;
                }
                break;
        }
    }
}
