/*
 * Static helpers that build a GetCredentialException from a type and message, do nothing, or send
 * a broadcast with options.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;
import android.content.Intent;
import android.credentials.GetCredentialException;
import android.os.Bundle;

public final class r0_2 {
    public static GetCredentialException a(String type, String message) {
        return new GetCredentialException(type, message);
    }

    public static void c() {
    }

    public static void d(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means no permission is required to receive it; the bundle
        // carries the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }
}
