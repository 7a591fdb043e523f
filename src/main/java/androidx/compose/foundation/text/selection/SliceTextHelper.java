/*
 * Adds text to a Slice builder with the given hints and a null subtype, then returns the same
 * builder for chaining.
 */
package androidx.compose.foundation.text.selection;

import android.app.slice.Slice;

import java.util.List;

public final class SliceTextHelper {
    public static Slice.Builder addTextItem(Slice.Builder builder, CharSequence charSequence, List list) {
        return builder.addText(charSequence, null, list);
    }
}
