/*
 * Has an empty static method, plus a check for whether a SliceItem carries the action-title hint
 * string.
 */
package androidx.compose.foundation.text.selection;

import android.app.slice.SliceItem;

public final class SliceActionTitleHelper {
    public static void noOp() {
    }

    public static boolean hasActionTitleHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }
}
