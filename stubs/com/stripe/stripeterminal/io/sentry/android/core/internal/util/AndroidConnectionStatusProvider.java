// Stand-in (stubs/): the network-status provider of the crash reporter (Sentry) bundled in the
// Stripe Terminal SDK, which is not served; only the member the app's merged runnable calls. No
// crash reporting runs here, so there is no status to update.
package com.stripe.stripeterminal.io.sentry.android.core.internal.util;

public class AndroidConnectionStatusProvider {
    /** The provider's posted status refresh (the merged runnable androidx.compose.material.ripple.a_2, last case). */
    public static void j(AndroidConnectionStatusProvider provider) {
    }
}
