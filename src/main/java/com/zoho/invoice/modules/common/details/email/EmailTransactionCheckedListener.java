/*
 * Passes each checked-state change, with the button and its new state, to
 * EmailTransactionActivity.handleCheckedChange for the bound activity.
 */
package com.zoho.invoice.modules.common.details.email;

import android.widget.CompoundButton;

public final class EmailTransactionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EmailTransactionActivity activity;

    public EmailTransactionCheckedListener(EmailTransactionActivity emailTransactionActivity) {
        this.activity = emailTransactionActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EmailTransactionActivity.handleCheckedChange(this.activity, compoundButton, z);
    }
}
