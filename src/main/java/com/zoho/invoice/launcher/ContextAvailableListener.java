/*
 * Forwards the host activity to its ActivityConsumer the first time the host's context becomes
 * available. The host's injected flag makes this happen once per host.
 */
package com.zoho.invoice.launcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_ERPGSFragmentActivity host;

    public ContextAvailableListener(Hilt_ERPGSFragmentActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context it) {
        Hilt_ERPGSFragmentActivity host = this.host;
        if (!host.injected) {
            // The flag is set before the call, so a repeat notification during onActivityAvailable
            // does not forward the host a second time.
            host.injected = true;
            ((ActivityConsumer) host.s0()).onActivityAvailable((ERPGSFragmentActivity) host);
        }
    }
}
