/*
 * Dialog button handler with two actions chosen by mode: mode 0 extends the trial for the stored
 * context, and any other mode finishes the context as a CreateManualJournalsActivity.
 */
package com.zoho.invoice.handler.common;

import android.content.Context;
import android.content.DialogInterface;

import com.zoho.invoice.ui.CreateManualJournalsActivity;
import com.zoho.invoice.util.SubscriptionUtil;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Context context;

    public DialogActionClickListener(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        Context context = this.context;
        switch (i2) {
            case 0:
                SubscriptionUtil.extendTrial(context);
                break;
            default:
                // This cast assumes the context is that activity; any other context throws
                // ClassCastException here.
                CreateManualJournalsActivity createManualJournalsActivity = (CreateManualJournalsActivity) context;
                int i3 = CreateManualJournalsActivity.$stable;
                createManualJournalsActivity.finish();
                break;
        }
    }
}
