// Stand-in (stubs/): the frame metrics collector of the crash reporter (Sentry) bundled in the
// Stripe Terminal SDK, which is not served; only the members the app's merged runnables call. No
// crash reporting runs here, so no window is tracked.
package com.stripe.stripeterminal.io.sentry.android.core.internal.util;

import android.view.Window;

public class SentryFrameMetricsCollector {
    /** The collector's posted step on a window (androidx.camera.core.processing.SurfaceRunnable, every kind but 0). */
    public static void d(SentryFrameMetricsCollector collector, Window window) {
    }

    /** The same step posted by androidx.camera.video.b's last case. */
    public static void b(SentryFrameMetricsCollector collector, Window window) {
    }
}
