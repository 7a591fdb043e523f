/*
 * Creates a TextSelection request builder for the text, plus the start and end indexes of the
 * current selection.
 */
package androidx.compose.foundation.text.selection;

import android.view.textclassifier.TextSelection;

public final class TextSelectionRequestFactory {
    public static TextSelection.Request.Builder newRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextSelection.Request.Builder(charSequence, i, i2);
    }
}
