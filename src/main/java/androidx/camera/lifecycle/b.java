/*
 * Runs one deferred call selected by kind: kind 0 passes the target to ProcessCameraProvider.b,
 * and any other kind treats the target as an EncoderCallback and signals onEncodeStart.
 */
package androidx.camera.lifecycle;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class b implements Runnable {
    public final int kind;
    public final Object target;

    public b(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ProcessCameraProvider.b((ProcessCameraProvider) target);
                return;
            default:
                ((EncoderCallback) target).onEncodeStart();
                return;
        }
    }
}
