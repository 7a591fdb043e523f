/*
 * Defers one of two three-argument static calls: kind 0 hands a Recorder, a SurfaceRequest and a
 * Timebase to Recorder.e, and any other kind hands an AudioSource, an Executor and a callback to
 * AudioSource.b.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.internal.audio.AudioSource;

import java.util.concurrent.Executor;

public final class e_2 implements Runnable {
    public final Object argument;
    public final Object extra;
    public final int kind;
    public final Object target;

    /**
     * Parameters arrive as target, argument, kind, extra, unlike the order of the fields.
     */
    public e_2(Object target, Object argument, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                Recorder.e((Recorder) target, (SurfaceRequest) argument, (Timebase) extra);
                return;
            default:
                AudioSource.b((AudioSource) target, (Executor) argument, (AudioSource.AudioSourceCallback) extra);
                return;
        }
    }
}
