/*
 * Creates a CredentialOption builder; the parameters arrive as data, type, query data, but the
 * constructor takes the type first.
 */
package androidx.compose.foundation.text.input.internal;

import android.credentials.CredentialOption;
import android.os.Bundle;

public final class j1_2 {
    public static CredentialOption.Builder b(Bundle credentialData, String type, Bundle candidateQueryData) {
        return new CredentialOption.Builder(type, credentialData, candidateQueryData);
    }
}
