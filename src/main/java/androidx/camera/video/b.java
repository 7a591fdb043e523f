/*
 * Defers one of four calls chosen by kind, each taking the target and the single argument. Kind 0
 * goes through LibraryLambdas.libraryLambda with an Executor and a Runnable, kinds 1 and 2 go to
 * BBDeviceController helpers with a pin-entry source or a transaction result, and any other kind
 * goes to SentryFrameMetricsCollector.b with a Window.
 */
package androidx.camera.video;

import android.view.Window;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.stripeterminal.io.sentry.android.core.internal.util.SentryFrameMetricsCollector;

import java.util.concurrent.Executor;

public final class b implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    public b(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Every kind above 2 falls to the default, and the target and argument types must match
        // the chosen branch or the cast throws.
        switch (kind) {
            case 0:
                app.lambda.LibraryLambdas.libraryLambda("androidx.camera.video.Recorder", "lambda$scheduleTask$15", (Executor) target, (Runnable) argument);
                return;
            case 1:
                BBDeviceController.a2((BBDeviceController) target, (BBDeviceController.PinEntrySource) argument);
                return;
            case 2:
                BBDeviceController.L0((BBDeviceController) target, (BBDeviceController.TransactionResult) argument);
                return;
            default:
                SentryFrameMetricsCollector.b((SentryFrameMetricsCollector) target, (Window) argument);
                return;
        }
    }
}
