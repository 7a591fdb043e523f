/*
 * Reports whether a SliceItem carries the credential provider's pending-intent hint string, using
 * the platform hasHint check.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.slice.SliceItem;

public final class SlicePendingIntentChecker {
    public static boolean hasPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
    }
}
