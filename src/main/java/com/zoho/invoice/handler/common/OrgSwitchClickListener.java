/*
 * Dialog button handler that switches to one organization. It puts the org's company ID into the
 * stored intent as org_to_be_switched, starts the intent from the handler's app context, and then
 * calls finishAffinity on the handler's activity when there is one.
 */
package com.zoho.invoice.handler.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.zoho.invoice.model.organization.OrgDetails;

public final class OrgSwitchClickListener implements DialogInterface.OnClickListener {
    public final Intent intent;
    public final OrgDetails orgDetails;
    public final NotificationHandler handler;

    public OrgSwitchClickListener(Intent intent, OrgDetails orgDetails, NotificationHandler notificationHandler) {
        this.intent = intent;
        this.orgDetails = orgDetails;
        this.handler = notificationHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        String companyID = this.orgDetails.getCompanyID();
        Intent intent = this.intent;
        intent.putExtra("org_to_be_switched", companyID);
        NotificationHandler notificationHandler = this.handler;
        // Starting from the app context does not depend on the activity, which may be null here.
        notificationHandler.appContext.startActivity(intent);
        Activity activity = notificationHandler.getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
