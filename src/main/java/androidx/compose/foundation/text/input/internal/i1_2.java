/*
 * Creates a GetCredentialRequest builder seeded with the given Bundle of request-level data.
 */
package androidx.compose.foundation.text.input.internal;

import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public final class i1_2 {
    public static GetCredentialRequest.Builder a(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }
}
