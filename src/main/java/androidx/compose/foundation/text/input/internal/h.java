/*
 * Builds the application-info flags object that the newer PackageManager query overloads take
 * instead of a plain int.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.pm.PackageManager;

public final class h {
    // 128 requests the application's meta-data.
    public static PackageManager.ApplicationInfoFlags a() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}
