/*
 * Has two cases chosen by kind. Kind 0 calls DefaultSurfaceProcessor's onInputSurface lambda with
 * a SurfaceRequest. Any other kind passes a SentryFrameMetricsCollector and a Window to its static
 * method d. Target and argument are fixed at construction.
 */
package androidx.camera.core.processing;

import android.view.Window;

import androidx.camera.core.SurfaceRequest;

import com.stripe.stripeterminal.io.sentry.android.core.internal.util.SentryFrameMetricsCollector;

public final class SurfaceRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SurfaceRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                app.lambda.LibraryLambdas.libraryMember((DefaultSurfaceProcessor) target, "lambda$onInputSurface$2", (SurfaceRequest) argument);
                return;
            default:
                SentryFrameMetricsCollector.d((SentryFrameMetricsCollector) target, (Window) argument);
                return;
        }
    }
}
