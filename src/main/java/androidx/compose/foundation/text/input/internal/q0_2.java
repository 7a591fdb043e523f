/*
 * Two static methods with empty bodies; calling either has no effect.
 */
package androidx.compose.foundation.text.input.internal;

public final class q0_2 {
    public static void d() {
    }

    public static void e() {
    }
}
