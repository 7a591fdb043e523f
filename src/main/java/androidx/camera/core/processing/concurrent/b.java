/*
 * Defers one of two calls by kind: kind 0 passes a DualSurfaceProcessor and a SurfaceRequest to
 * LibraryLambdas.libraryMember, and any other kind passes a VideoCapture and a DeferrableSurface.
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.video.VideoCapture;

public final class b implements Runnable {
    /**
     * Cast in run to the type the chosen kind requires, so a mismatched target and argument pair
     * throws ClassCastException.
     */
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
        switch (kind) {
            case 0:
                app.lambda.LibraryLambdas.libraryMember((DualSurfaceProcessor) target, "lambda$onInputSurface$1", (SurfaceRequest) argument);
                return;
            default:
                app.lambda.LibraryLambdas.libraryMember((VideoCapture) target, "lambda$createPipeline$2", (DeferrableSurface) argument);
                return;
        }
    }
}
