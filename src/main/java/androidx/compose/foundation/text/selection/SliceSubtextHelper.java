/*
 * Returns whether a SliceItem carries the action-subtext hint, using the platform hasHint call.
 */
package androidx.compose.foundation.text.selection;

import android.app.slice.SliceItem;

public final class SliceSubtextHelper {
    public static boolean hasSubtextHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
    }
}
