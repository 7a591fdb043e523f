/*
 * Handles the switch-to-free action on the grow plan banner. It logs an analytics event, shows a
 * progress dialog, and posts a migration request whose callback receives the activity, the dialog
 * and the freeTrial flag.
 */
package com.zoho.invoice.handler.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zoho.finance.clientapi.core.ApiRequestSender;
import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.clientapi.core.ZIApiController;
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;

public final class UpgradeClickListener implements View.OnClickListener {
    public final MainNavigationActivity activity;
    public final AlertDialog dialog;
    public final boolean freeTrial;

    public UpgradeClickListener(MainNavigationActivity activity, AlertDialog dialog, boolean freeTrial) {
        this.activity = activity;
        this.dialog = dialog;
        this.freeTrial = freeTrial;
    }

    @Override
    public final void onClick(View it) {
        AppticsTrackingHelper.trackEvent("Switch_to_free", "Grow_Plan_Banner");
        MainNavigationActivity activity = this.activity;
        activity.showAndCloseProgressDialogBox(true);

        // freeTrial is not sent with this request. It only reaches MigrationRequestCallback, and
        // every optional argument is null.
        ApiRequestSender.postWithDefaults(new ZIApiController(activity, new MigrationRequestCallback(activity, dialog, freeTrial)), 598, null, null, null, null, null, null, null, 510);
    }
}
