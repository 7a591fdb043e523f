/*
 * Opens the data-center switch bottom sheet from the web view screen, passing the activity's
 * urlFor value as an argument and marking the sheet as launched from the web view.
 */
package com.zoho.accounts.zohoaccounts;

import android.os.Bundle;
import android.view.View;

public final class DcSwitchClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public DcSwitchClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebViewActivity activity = this.activity;
        int urlFor = activity.urlFor;
        DCSwitchBottomSheet sheet = new DCSwitchBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putInt("com.zoho.accounts.url_for", urlFor);
        sheet.setArguments(bundle);
        sheet.fromWebView = true;
        // A new callback bound to this activity is attached on each click before the sheet is
        // shown.
        sheet.listener = new WebViewActivity$showFloatingTags$2$1(activity);
        sheet.show(activity.getSupportFragmentManager(), "dc_switch_bottom_sheet");
    }
}
