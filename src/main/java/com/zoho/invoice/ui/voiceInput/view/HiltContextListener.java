/*
 * Injects a VoiceInputActivity's members once its context becomes available, by casting the
 * activity's s0() result to VoiceInputActivityInjector; the activity's injected flag turns later
 * callbacks into no-ops.
 */
package com.zoho.invoice.ui.voiceInput.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltContextListener implements OnContextAvailableListener {
    public final Hilt_VoiceInputActivity activity;

    public HiltContextListener(Hilt_VoiceInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_VoiceInputActivity activity = this.activity;
        // inject only once, on the first available context
        if (!activity.injected) {
            // The flag is set before the inject call, so a callback that re-enters during
            // injection is skipped instead of injecting twice.
            activity.injected = true;
            ((VoiceInputActivityInjector) activity.s0()).inject((VoiceInputActivity) activity);
        }
    }
}
