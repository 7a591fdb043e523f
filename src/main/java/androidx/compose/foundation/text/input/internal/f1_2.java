/*
 * Static helpers for Android credential builders: one adds an Action to a get-credential response
 * builder, the other configures a create request builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.credentials.CreateCredentialRequest;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialResponse;

public final class f1_2 {
    public static void d(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }

    /**
     * The flag is always set to true, and the builder that the setter returns is handed back for
     * chaining.
     */
    public static CreateCredentialRequest.Builder a(CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }
}
