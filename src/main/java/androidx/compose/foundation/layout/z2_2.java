/*
 * Static helpers. One casts any object to WindowInsetsAnimationControlListener, and a non-null
 * object of another type throws ClassCastException. The other sets the user-authentication timeout
 * and type on a key-generation spec builder.
 */
package androidx.compose.foundation.layout;

import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowInsetsAnimationControlListener;

public final class z2_2 {
    public static WindowInsetsAnimationControlListener b(Object listener) {
        return (WindowInsetsAnimationControlListener) listener;
    }

    public static void d(KeyGenParameterSpec.Builder builder, int timeout, int type) {
        builder.setUserAuthenticationParameters(timeout, type);
    }
}
