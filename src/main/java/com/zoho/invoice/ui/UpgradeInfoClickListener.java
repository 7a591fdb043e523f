/*
 * On a dialog click, logs an upgrade_info analytics event in the settings group with
 * source=subscribe, then opens InfoActivity with is_upgrade_faq set to true.
 */
package com.zoho.invoice.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.zoho.finance.util.AppticsTrackingHelper;

import java.util.HashMap;

public final class UpgradeInfoClickListener implements DialogInterface.OnClickListener {
    public final CreateProjectActivity activity;

    public UpgradeInfoClickListener(CreateProjectActivity createProjectActivity) {
        this.activity = createProjectActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", "subscribe");
        // Tracking runs before startActivity, so the event is logged even if the launch then
        // fails.
        AppticsTrackingHelper.trackEventWithProperties("upgrade_info", "settings", hashMap);
        CreateProjectActivity createProjectActivity = this.activity;
        Intent intent = new Intent(createProjectActivity, InfoActivity.class);
        // InfoActivity receives the is_upgrade_faq flag through this boolean extra.
        intent.putExtra("is_upgrade_faq", true);
        createProjectActivity.startActivity(intent);
    }
}
