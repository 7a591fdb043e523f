package androidx.camera.core.processing.concurrent;

/**
 * Holds no state, and a run does nothing: the no-op that DualSurfaceProcessor.executeSafely falls back to.
 */
public final class h implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
