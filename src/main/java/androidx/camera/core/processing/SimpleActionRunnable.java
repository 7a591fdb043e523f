package androidx.camera.core.processing;

import com.stripe.bbpos.bbdevice.BBDeviceController;

/**
 * Carries no target; kind 0 runs DefaultSurfaceProcessor's no-op step and any other value calls
 * BBDeviceController.L.
 */
public final class SimpleActionRunnable implements Runnable {
    public final int kind;

    public SimpleActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                app.lambda.LibraryLambdas.libraryLambda("androidx.camera.core.processing.DefaultSurfaceProcessor", "lambda$executeSafely$11");
                return;
            default:
                BBDeviceController.L();
                return;
        }
    }
}
