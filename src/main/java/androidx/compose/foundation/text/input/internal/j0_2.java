/*
 * Creates a GraphemeClusterSegmentFinder over the given text, using the paint to measure
 * user-perceived character boundaries.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class j0_2 {
    public static GraphemeClusterSegmentFinder c(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
