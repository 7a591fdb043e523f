/*
 * Context-available callback that does one-time setup for Hilt_RenbeLioActivity. On its first
 * call it sets the injected flag and then casts the activity's s0() result to RenbeLioEntryPoint.
 * That cast throws ClassCastException if s0() returns anything else.
 */
package com.zoho.finance.module.renbelio.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final Hilt_RenbeLioActivity activity;

    public ActivityContextListener(Hilt_RenbeLioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_RenbeLioActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // The entry point declares no members, so nothing is injected into the activity
            RenbeLioEntryPoint entryPoint = (RenbeLioEntryPoint) activity.s0();
            RenbeLioActivity renbeLioActivity = (RenbeLioActivity) activity;
        }
    }
}
