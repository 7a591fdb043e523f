/*
 * Carries three objects and a kind that selects one of four static calls. Each call takes the
 * three objects in stored order, cast to its own parameter types: DefaultSurfaceProcessor.m,
 * BBDeviceController.i1, ActivityLifecycleIntegration.e, or SystemEventsBreadcrumbsIntegration.a
 * for any kind above 2. The objects are fixed at construction and reused on every run.
 */
package androidx.camera.core.processing;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.stripeterminal.io.sentry.IScopes;
import com.stripe.stripeterminal.io.sentry.ISpan;
import com.stripe.stripeterminal.io.sentry.android.core.ActivityLifecycleIntegration;
import com.stripe.stripeterminal.io.sentry.android.core.SentryAndroidOptions;
import com.stripe.stripeterminal.io.sentry.android.core.SystemEventsBreadcrumbsIntegration;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is the third parameter, between second and third, not the first as in the other
     * runnables.
     */
    public MultiTaskRunnable(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 needs two Runnables as the second and third objects.
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) first, (Runnable) second, (Runnable) third);
                return;
            case 1:
                BBDeviceController.i1((BBDeviceController) first, (BBDeviceController.ExternalUsbError) second, (String) third);
                return;
            case 2:
                ActivityLifecycleIntegration.e((ActivityLifecycleIntegration) first, (ISpan) second, (ISpan) third);
                return;
            default:
                SystemEventsBreadcrumbsIntegration.a((SystemEventsBreadcrumbsIntegration) first, (IScopes) second, (SentryAndroidOptions) third);
                return;
        }
    }
}
