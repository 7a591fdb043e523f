/*
 * Dialog button handler that starts an organization switch. It adds the handler's notification
 * type and a request for the org list to the stored intent, starts that intent from the handler's
 * app context, and then calls finishAffinity on the handler's activity when that activity is not
 * null.
 */
package com.zoho.invoice.handler.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class OrgListSwitchClickListener implements DialogInterface.OnClickListener {
    public final Intent intent;
    public final NotificationHandler handler;

    public OrgListSwitchClickListener(Intent intent, NotificationHandler notificationHandler) {
        this.intent = intent;
        this.handler = notificationHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        NotificationHandler notificationHandler = this.handler;
        String str = notificationHandler.getNotificationType();
        Intent intent = this.intent;
        // The notification type is sent under org_to_be_switched; a null type still adds the key,
        // with a null value.
        intent.putExtra("org_to_be_switched", str);
        intent.putExtra("get_org_list", true);
        notificationHandler.appContext.startActivity(intent);
        Activity activity = notificationHandler.getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
