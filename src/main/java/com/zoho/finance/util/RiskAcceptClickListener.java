/*
 * Click listener for the accept button of the dialog tracked as rooted_dialog. It runs the accept
 * callback, records a tracking event and then dismisses the dialog, so the callback runs while the
 * dialog is still open.
 */
package com.zoho.finance.util;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class RiskAcceptClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Function0 onAccept;

    public RiskAcceptClickListener(Function0 function0, AlertDialog alertDialog) {
        this.onAccept = function0;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.onAccept.invoke();
        AppticsTrackingHelper.trackEvent("accept_risk_and_continue", "rooted_dialog");
        this.dialog.dismiss();
    }
}
