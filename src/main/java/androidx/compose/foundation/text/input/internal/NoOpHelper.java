/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package androidx.compose.foundation.text.input.internal;

public final class NoOpHelper {
    public static void noOp() {
    }
}
