/*
 * Adds one credential option to an Android GetCredentialRequest builder through a single static
 * helper.
 */
package androidx.compose.foundation.text.input.internal;

import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;

public final class a1_2 {
    public static void c(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }
}
