/*
 * Forwards editor actions from a text field to EmailTransactionActivity.handleEditorAction along
 * with the bound activity; the returned boolean tells the framework whether the action was
 * consumed.
 */
package com.zoho.invoice.modules.common.details.email;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EmailEditorActionListener implements TextView.OnEditorActionListener {
    public final EmailTransactionActivity activity;

    public EmailEditorActionListener(EmailTransactionActivity emailTransactionActivity) {
        this.activity = emailTransactionActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return EmailTransactionActivity.handleEditorAction(this.activity, textView, i, keyEvent);
    }
}
