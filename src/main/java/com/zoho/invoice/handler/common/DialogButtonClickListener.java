/*
 * Dialog button handler with three actions chosen by mode. Mode 0 logs a Contact_Support event and
 * opens a support email, mode 1 forwards the dialog and the button index to a stored two-argument
 * callback, and any other mode dispatches an InvoiceViewMessage with an empty string through the
 * handler's view events.
 */
package com.zoho.invoice.handler.common;

import android.content.Context;
import android.content.DialogInterface;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.util.EmailUtilsKt;
import com.zoho.modules.invoice.InvoiceActionHandler;
import com.zoho.modules.invoice.viewmodel.InvoiceViewEvent;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogButtonClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.target;
                AppticsTrackingHelper.trackEvent("Contact_Support", "Invalid_CLient_Banner");
                EmailUtilsKt.sendFeedbackEmail(context, context.getString(R.string.zohoinvoice_sdk_invalid_client_feedback_subject), context.getString(R.string.zf_invalid_client));
                break;
            case 1:
                ((androidx.compose.runtime.m0_2) this.target).invoke(dialogInterface, Integer.valueOf(i));
                break;
            default:
                ((InvoiceActionHandler) this.target).viewEvents.dispatch(new InvoiceViewEvent.InvoiceViewMessage(""));
                break;
        }
    }
}
