/*
 * Runs one-time dependency injection for an activity as soon as it receives a Context. The
 * selector picks the activity kind: 0 means a custom-module activity, and any other value means a
 * details activity. Each branch checks and sets the activity's injected flag before it touches the
 * component, so repeated context callbacks do the work at most once.
 */
package com.zoho.finance.module.custommodule.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.invoice.modules.common.details.DetailsActivity;
import com.zoho.invoice.modules.common.details.Hilt_DetailsActivity;

import injection.DetailsActivityComponent;

public final class ContextAvailableInjector implements OnContextAvailableListener {

    public final AppCompatActivity activity;
    /**
     * 0 selects the custom-module branch and every other value selects the details branch. The
     * stored activity must extend the matching Hilt base type, or the cast throws
     * ClassCastException.
     */
    public final int selector;

    public ContextAvailableInjector(AppCompatActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.selector) {
            case 0:
                // inject()
                Hilt_CustomModuleActivity activity0 = (Hilt_CustomModuleActivity) activity;
                if (!activity0.injected) {
                    // The flag is set before the component is fetched, so a second callback skips
                    // this block even if the first one is still running.
                    activity0.injected = true;
                    ((CustomModuleActivityComponent) activity0.s0()).injectCustomModuleActivity((CustomModuleActivity) activity0);
                }
                return;
            default:
                // inject()
                Hilt_DetailsActivity activity1 = (Hilt_DetailsActivity) activity;
                if (!activity1.injected) {
                    activity1.injected = true;
                    DetailsActivityComponent component = (DetailsActivityComponent) activity1.s0();
                    DetailsActivity detailsActivity = (DetailsActivity) activity1;
                    // Only checks that the component is not null
                    component.getClass();
                }
                return;
        }
    }
}
