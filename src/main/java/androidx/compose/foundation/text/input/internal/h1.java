/*
 * Holds a single static method with an empty body, so calling it does nothing.
 */
package androidx.compose.foundation.text.input.internal;

public final class h1 {
    public static void d() {
    }
}
