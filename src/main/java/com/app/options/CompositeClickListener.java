/*
 * Two-target version of the case-switch click listener: the constructor stores a case number and
 * two objects, and onClick casts both to the types that case expects before calling its handler.
 * Case 0 forwards a tap on an OptionAdapter row. Case 1 calls ChallengeActivity.e0. Every other
 * case passes a banner's title and icon views, plus the activity, to ViewCollapseHelper.toggle.
 */
package com.app.options;

import android.view.View;
import android.widget.ImageView;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;
import com.zoho.invoice.util.ViewCollapseHelper;

import app.databinding.BannerViewHolder;

public final class CompositeClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public CompositeClickListener(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            // OptionAdapter.createHolder builds this case with the adapter first and its holder
            // second.
            case 0:
                OptionAdapter.onHolderClick((OptionAdapter) this.first, (OptionAdapter.ItemViewHolder) this.second, view);
                return;
            case 1:
                ChallengeActivity.e0((ThreeDS2Button) this.first, (ChallengeActivity) this.second, view);
                return;
            default:
                {
                    BannerViewHolder banner = (BannerViewHolder) this.first;
                    MainNavigationActivity activity = (MainNavigationActivity) this.second;
                    RobotoRegularTextView bannerTitle = banner.bannerTitle;
                    ImageView bannerIcon = banner.bannerIcon;
                    ViewCollapseHelper.Companion.toggle(bannerTitle, bannerIcon, activity);
                    return;
                }
        }
    }

}
