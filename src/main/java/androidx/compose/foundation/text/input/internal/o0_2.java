/*
 * Builds a CallingAppInfo from a package name, its signing info and an origin, passing each
 * straight to the constructor.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.pm.SigningInfo;
import android.service.credentials.CallingAppInfo;

public final class o0_2 {
    public static CallingAppInfo b(String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }
}
