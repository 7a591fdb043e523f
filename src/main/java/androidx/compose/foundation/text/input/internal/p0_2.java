/*
 * Static helpers for broadcast options and credential creation. One enables identity sharing on
 * broadcast options, and the others construct a CreateCredentialException or a
 * BeginCreateCredentialRequest from their parts.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.BroadcastOptions;
import android.credentials.CreateCredentialException;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class p0_2 {
    public static BroadcastOptions a(BroadcastOptions broadcastOptions) {
        // Sharing is only ever enabled here; the options object the setter returns is handed back.
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static CreateCredentialException c(String type, String message) {
        return new CreateCredentialException(type, message);
    }

    public static BeginCreateCredentialRequest d(String type, Bundle bundle, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, bundle, callingAppInfo);
    }
}
