package androidx.compose.foundation.text.input.internal;

public final class k0_2 {
    /**
     * Empty body; calling it has no effect.
     */
    public static void c() {
    }
}
