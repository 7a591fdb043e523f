/*
 * On click, dismisses the dialog first and then calls useCurrentEmailClick on the host's
 * presenter. The dialog is therefore already closed when the presenter reacts.
 */
package com.zoho.invoice.ui;

import android.app.Dialog;
import android.view.View;

public final class UseCurrentEmailClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CancelDialogHost host;

    public UseCurrentEmailClickListener(Dialog dialog, CancelDialogHost cancelDialogHost) {
        this.dialog = dialog;
        this.host = cancelDialogHost;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.host.presenter.useCurrentEmailClick();
    }
}
