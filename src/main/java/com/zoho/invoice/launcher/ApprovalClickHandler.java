/*
 * Runs a one-time injection step for an activity when its context becomes available, choosing the
 * branch by the type code given at construction. Both branches read the activity's injected flag,
 * set it, and then ask the activity's s0() for its component.
 */
package com.zoho.invoice.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.Hilt_StripeTapToPayActivity;
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayActivity;
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayInjector;

public final class ApprovalClickHandler implements OnContextAvailableListener {
    public final int type;
    public final AppCompatActivity activity;

    public ApprovalClickHandler(AppCompatActivity approvalsActivity, int i) {
        this.type = i;
        this.activity = approvalsActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Type 0 expects the activity to be a Hilt_GSFragmentActivity, and any other value expects
        // the Hilt activity class used by the default branch. A mismatch fails the cast with
        // ClassCastException.
        switch (this.type) {
            case 0:
                Hilt_GSFragmentActivity hilt_GSFragmentActivity = (Hilt_GSFragmentActivity) this.activity;
                // The injected flag lives on the activity, so once it is set, later callbacks for
                // the same activity skip the work.
                if (!(hilt_GSFragmentActivity).injected) {
                    hilt_GSFragmentActivity.injected = true;
                    ((ActivityNotifier) hilt_GSFragmentActivity.s0()).onActivityReady((GSFragmentActivity) hilt_GSFragmentActivity);
                    return;
                }
                return;
            default:
                Hilt_StripeTapToPayActivity hilt_StripeTapToPayActivity = (Hilt_StripeTapToPayActivity) this.activity;
                if (!(hilt_StripeTapToPayActivity).injected) {
                    hilt_StripeTapToPayActivity.injected = true;
                    StripeTapToPayInjector injector = (StripeTapToPayInjector) hilt_StripeTapToPayActivity.s0();
                    StripeTapToPayActivity stripeTapToPayActivity = (StripeTapToPayActivity) hilt_StripeTapToPayActivity;
                    injector.getClass();
                    return;
                }
                return;
        }
    }
}
