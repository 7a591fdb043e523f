/*
 * Has two cases picked by kind. Kind 0 passes a SurfaceProcessorWithExecutor and a SurfaceRequest
 * to its static method b. Any other kind passes an AnrProfilingIntegration and an
 * AnrProfileManager to its static method a. Target and argument must match the types of the chosen
 * case.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;

import com.stripe.stripeterminal.io.sentry.android.core.anr.AnrProfileManager;
import com.stripe.stripeterminal.io.sentry.android.core.anr.AnrProfilingIntegration;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ExecutorRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) target, (SurfaceRequest) argument);
                return;
            default:
                AnrProfilingIntegration.a((AnrProfilingIntegration) target, (AnrProfileManager) argument);
                return;
        }
    }
}
