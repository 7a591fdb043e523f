/*
 * Creates a TextClassification request builder for the given text, plus the start and end indexes
 * of the span to classify.
 */
package androidx.compose.foundation.text.selection;

import android.view.textclassifier.TextClassification;

public final class TextClassificationRequestFactory {
    public static TextClassification.Request.Builder newRequestBuilder(CharSequence charSequence, int i, int i2) {
        return new TextClassification.Request.Builder(charSequence, i, i2);
    }
}
