/*
 * Wraps a Slice in a credential-service CreateEntry by passing it straight to the constructor.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.slice.Slice;
import android.service.credentials.CreateEntry;

public final class n0 {
    public static CreateEntry a(Slice slice) {
        return new CreateEntry(slice);
    }
}
