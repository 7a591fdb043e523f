/*
 * Starts ContentInfo builders from clip data and a source value, and switches on text
 * classification in a TextSelection request builder.
 */
package androidx.compose.foundation.text.selection;

import android.content.ClipData;
import android.view.ContentInfo;
import android.view.textclassifier.TextSelection;

public final class ContentInfoHelper {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
