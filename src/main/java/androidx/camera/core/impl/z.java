package androidx.camera.core.impl;

/**
 * Static helpers shared by the app's code (merged under one class name).
 */
public final class z {
    /**
     * Whether the given host object is there; callers read the cached feature keys only then.
     */
    public static boolean d(Object host) {
        return host != null;
    }
}
