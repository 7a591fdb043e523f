/*
 * On click, a banner's details text is expanded or collapsed. The banner's details text view and
 * expand icon are passed to the shared collapse helper along with the activity.
 */
package com.zoho.invoice.handler.dialog;

import android.view.View;

import app.databinding.BannerViewHolder;

import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;
import com.zoho.invoice.util.ViewCollapseHelper;

public final class InfoBannerClickListener implements View.OnClickListener {
    public final BannerViewHolder banner;
    public final MainNavigationActivity activity;

    public InfoBannerClickListener(BannerViewHolder banner, MainNavigationActivity activity) {
        this.banner = banner;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ViewCollapseHelper.INSTANCE.toggleExpansion(banner.detailsText, banner.expandIcon, this.activity);
    }
}
