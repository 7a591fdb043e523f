package androidx.compose.foundation.text.input.internal;

import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.RemoteEntry;

public final class l0_2 {
    public static void c(BeginCreateCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        // Sets a single remote entry; a second call replaces the first.
        builder.setRemoteCreateEntry(remoteEntry);
    }
}
