/*
 * Creates a TextClassificationContext builder from a package name and a widget type string, in the
 * order the platform constructor expects.
 */
package androidx.compose.foundation.text.selection;

import android.view.textclassifier.TextClassificationContext;

public final class TextClassificationContextFactory {
    public static TextClassificationContext.Builder newBuilder(String str, String str2) {
        return new TextClassificationContext.Builder(str, str2);
    }
}
