package androidx.camera.camera2.internal;

/** The app's shared text builders (R8 outlined them here): a number between a prefix and a suffix. */
public final class d {
    private d() {
    }

    public static String c(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
