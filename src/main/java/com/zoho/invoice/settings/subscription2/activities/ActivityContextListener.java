/*
 * One context-available listener shared by two activity types, with kind choosing between them.
 * Kind 0 treats the activity as a Hilt_NewSubscriptionActivity, and any other kind treats it as a
 * Hilt_SettingsActivity. In both branches the first call sets the injected flag and fetches the
 * component through s0(); later calls return early.
 */
package com.zoho.invoice.settings.subscription2.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import components.SettingsComponent;

import modules.settings.Hilt_SettingsActivity;
import modules.settings.SettingsActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final AppCompatActivity activity;
    /**
     * Must match the activity's class, because a mismatched kind makes the first cast in
     * onContextAvailable throw ClassCastException. Hilt_NewSubscriptionActivity passes 0.
     */
    public final int kind;

    public ActivityContextListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Nothing is injected in either case; the component is only looked up and checked for null.
        switch (this.kind) {
            case 0:
                Hilt_NewSubscriptionActivity hilt_NewSubscriptionActivity = (Hilt_NewSubscriptionActivity) this.activity;
                if (hilt_NewSubscriptionActivity.injected) {
                    return;
                }
                // Set before the lookup, so a failing s0() or cast is not retried on a later
                // context.
                hilt_NewSubscriptionActivity.injected = true;
                NewSubscriptionComponent newSubscriptionComponent = (NewSubscriptionComponent) hilt_NewSubscriptionActivity.s0();
                // Throws ClassCastException unless the activity is a NewSubscriptionActivity.
                NewSubscriptionActivity newSubscriptionActivity = (NewSubscriptionActivity) hilt_NewSubscriptionActivity;
                newSubscriptionComponent.getClass();
                return;
            default:
                Hilt_SettingsActivity hilt_SettingsActivity = (Hilt_SettingsActivity) this.activity;
                if (hilt_SettingsActivity.injected) {
                    return;
                }
                // As in the other branch, the flag is set first, so the lookup happens at most
                // once per activity.
                hilt_SettingsActivity.injected = true;
                SettingsComponent settingsComponent = (SettingsComponent) hilt_SettingsActivity.s0();
                // Throws ClassCastException unless the activity is a SettingsActivity.
                SettingsActivity settingsActivity = (SettingsActivity) hilt_SettingsActivity;
                settingsComponent.getClass();
                return;
        }
    }
}
