/*
 * Dialog button listener that hands a confirmed action to its InvoiceActionHandler, together with
 * the message captured at construction.
 */
package com.zoho.modules.invoice;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final InvoiceActionHandler controller;
    public final String message;

    public ConfirmDialogClickListener(InvoiceActionHandler controller, String str) {
        this.controller = controller;
        this.message = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InvoiceActionHandler controller = this.controller;
        // Loading is switched on before the repository call, so the handler's loading state is
        // already set when that call starts.
        controller.setLoading(true);
        controller.repository.showResultDialogIfNeeded(controller.invoiceId, message);
    }
}
