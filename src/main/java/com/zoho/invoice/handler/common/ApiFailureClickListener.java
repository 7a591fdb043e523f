/*
 * Dialog button handler that opens the subscription page for the stored context and tags the
 * request with the source label api_failure; it does not check which button was pressed.
 */
package com.zoho.invoice.handler.common;

import android.content.Context;
import android.content.DialogInterface;

import com.zoho.invoice.util.SubscriptionUtil;

public final class ApiFailureClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ApiFailureClickListener(Context context) {
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        SubscriptionUtil.openSubscriptionPage(this.context, "api_failure");
    }
}
