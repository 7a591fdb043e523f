/*
 * Runs when a Hilt_SignatureActivity gets a context. On the first call it marks the activity as
 * injected and fetches its component through s0(); every later call returns at once.
 */
package com.zoho.invoice.settings.preferences;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SignatureContextListener implements OnContextAvailableListener {
    public final Hilt_SignatureActivity activity;

    public SignatureContextListener(Hilt_SignatureActivity hilt_SignatureActivity) {
        this.activity = hilt_SignatureActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_SignatureActivity hilt_SignatureActivity = this.activity;
        if (hilt_SignatureActivity.injected) {
            return;
        }
        // The flag is set before the lookup, so if s0() or a cast below throws, a later context
        // does not retry.
        hilt_SignatureActivity.injected = true;
        // Nothing is injected; the component is only looked up and checked for null.
        SignatureComponent component = (SignatureComponent) hilt_SignatureActivity.s0();
        // Throws ClassCastException unless the activity is a SignatureActivity.
        SignatureActivity signatureActivity = (SignatureActivity) hilt_SignatureActivity;
        component.getClass();
    }
}
