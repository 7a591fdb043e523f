/*
 * Adds one CreateEntry to a BeginCreateCredentialResponse builder by calling the platform
 * builder's addCreateEntry directly.
 */
package androidx.compose.foundation.text.input.internal;

import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.CreateEntry;

public final class CreateEntryHelper {
    public static void addCreateEntry(BeginCreateCredentialResponse.Builder builder, CreateEntry createEntry) {
        builder.addCreateEntry(createEntry);
    }
}
