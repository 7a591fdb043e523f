/*
 * On click, cancels a pending Runnable on the handler, closes the dialog and asks the host's
 * presenter to make the stored email and name the primary email.
 */
package com.zoho.invoice.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;


public final class SetPrimaryEmailClickListener implements View.OnClickListener {
    public final Handler handler;
    public final Runnable callback;
    public final Dialog dialog;
    public final CancelDialogHost host;
    public final String email;
    public final String name;

    public SetPrimaryEmailClickListener(Handler handler, Runnable callback, Dialog dialog, CancelDialogHost cancelDialogHost, String email, String name) {
        this.handler = handler;
        this.callback = callback;
        this.dialog = dialog;
        this.host = cancelDialogHost;
        this.email = email;
        this.name = name;
    }

    @Override
    public final void onClick(View view) {
        // Removed first, so a still-pending post of the callback cannot run after this choice.
        this.handler.removeCallbacks(this.callback);
        this.dialog.dismiss();
        this.host.presenter.setAsPrimaryEmail(this.email, this.name);
    }
}
