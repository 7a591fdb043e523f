/*
 * Wraps one target object and, on run(), either passes it to a window-area library member (kind 0)
 * or hands it to TaskExecutor as a Runnable (any other kind).
 */
package androidx.window.area;

import com.sdk.executor.TaskExecutor;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                app.lambda.LibraryLambdas.libraryLambda("androidx.window.area.WindowAreaControllerImpl$RearDisplaySessionConsumer", "onSessionFinished$lambda$2", (WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target);
                return;
            default:
                // A target that is not a Runnable fails here with ClassCastException when run, not
                // at construction.
                TaskExecutor.execute((Runnable) this.target);
                return;
        }
    }
}
