/*
 * Creates a default WebView TracingConfig builder, and has an empty static method that does
 * nothing.
 */
package androidx.compose.foundation.text.selection;

import android.webkit.TracingConfig;

public final class TracingConfigHelper {
    public static TracingConfig.Builder newBuilder() {
        return new TracingConfig.Builder();
    }

    public static void noOp() {
    }
}
