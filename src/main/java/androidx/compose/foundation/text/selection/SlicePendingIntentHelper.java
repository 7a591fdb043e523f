/*
 * Has an empty static method, and checks a SliceItem for the authentication-action pending-intent
 * hint, a string distinct from the plain action pending-intent hint.
 */
package androidx.compose.foundation.text.selection;

import android.app.slice.SliceItem;

public final class SlicePendingIntentHelper {
    public static void noOp() {
    }

    public static boolean hasPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT");
    }
}
