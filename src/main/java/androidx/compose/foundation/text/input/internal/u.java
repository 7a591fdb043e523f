/*
 * Reads the get-credential request parcelable extra from an intent, typed by the given class; it
 * returns null if the extra is absent.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Intent;

public final class u {
    public static Object b(Intent intent, Class cls) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", cls);
    }
}
