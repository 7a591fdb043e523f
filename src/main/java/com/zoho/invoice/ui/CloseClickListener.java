package com.zoho.invoice.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

/**
 * The close icon of the primary email prompt: the pending reveal of the resend link is dropped,
 * the dialog closes and the presenter hears the cancel.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Handler handler;
    public final Runnable callback;
    public final Dialog dialog;
    public final CancelDialogHost host;

    public CloseClickListener(Handler handler, Runnable callback, Dialog dialog, CancelDialogHost cancelDialogHost) {
        this.handler = handler;
        this.callback = callback;
        this.dialog = dialog;
        this.host = cancelDialogHost;
    }

    @Override
    public final void onClick(View view) {
        this.handler.removeCallbacks(this.callback);
        this.dialog.dismiss();
        this.host.presenter.cancelClick();
    }
}
