/*
 * Forwards key events to EmailTransactionActivity.handleKey with the bound activity; returning
 * true marks the event as consumed.
 */
package com.zoho.invoice.modules.common.details.email;

import android.view.KeyEvent;
import android.view.View;

public final class EmailKeyListener implements View.OnKeyListener {
    public final EmailTransactionActivity activity;

    public EmailKeyListener(EmailTransactionActivity emailTransactionActivity) {
        this.activity = emailTransactionActivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return EmailTransactionActivity.handleKey(this.activity, view, i, keyEvent);
    }
}
