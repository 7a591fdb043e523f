/*
 * Kind decides which library lambda receives each accepted value. Kind 0 passes it as
 * QuirkSettings to the DeviceQuirks static lambda, and any other kind passes it as a String to
 * IntentSanitizer's filtering lambda.
 */
package androidx.camera.core.internal.compat.quirk;

import androidx.camera.core.impl.QuirkSettings;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class QuirkConsumer implements Consumer {
    public final int kind;

    public QuirkConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                app.lambda.LibraryLambdas.libraryLambda("androidx.camera.core.internal.compat.quirk.DeviceQuirks", "lambda$static$0", (QuirkSettings) obj);
                return;
            default:
                app.lambda.LibraryLambdas.libraryLambda("androidx.core.content.IntentSanitizer", "lambda$sanitizeByFiltering$0", (String) obj);
                return;
        }
    }
}
