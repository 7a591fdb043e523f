package androidx.camera.core.processing.concurrent;

/**
 * Holds no state, and every run makes the same static call with no arguments.
 */
public final class h implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        DualSurfaceProcessor.b();
    }
}
