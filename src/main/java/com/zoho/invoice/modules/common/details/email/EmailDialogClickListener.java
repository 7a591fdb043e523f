/*
 * Dialog click listener for two activities, chosen by the type code. Type 0 forwards the dialog
 * and button index to EmailTransactionActivity.handleDialogClick, and any other type calls
 * onDialogClick on a VendorFundTransferActivity.
 */
package com.zoho.invoice.modules.common.details.email;

import android.content.DialogInterface;

import com.zoho.books.sdk.fundtransfer.VendorFundTransferActivity;
import com.zoho.invoice.base.BaseActivity;

public final class EmailDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public EmailDialogClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                EmailTransactionActivity.handleDialogClick((EmailTransactionActivity) baseActivity, dialogInterface, i);
                return;
            default:
                // This branch ignores which button was clicked, and an activity of any other class
                // fails the cast here.
                VendorFundTransferActivity vendorFundTransferActivity = (VendorFundTransferActivity) baseActivity;
                int activityId = VendorFundTransferActivity.ACTIVITY_ID;
                vendorFundTransferActivity.onDialogClick();
                return;
        }
    }
}
