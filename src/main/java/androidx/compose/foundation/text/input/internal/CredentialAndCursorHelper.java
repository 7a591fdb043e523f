/*
 * Forwards two single platform builder calls: one adds an authentication action to a
 * BeginGetCredentialResponse builder, and the other adds one visible line rectangle to a
 * CursorAnchorInfo builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialResponse;
import android.view.inputmethod.CursorAnchorInfo;

public final class CredentialAndCursorHelper {
    public static void addAuthAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAuthenticationAction(action);
    }

    /**
     * The four floats pass straight through as left, top, right and bottom.
     */
    public static void addVisibleBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
