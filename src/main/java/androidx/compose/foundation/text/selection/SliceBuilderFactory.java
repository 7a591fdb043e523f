/*
 * Starts a Slice builder for the given spec with Uri.EMPTY as its URI, so no address is attached.
 */
package androidx.compose.foundation.text.selection;

import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.net.Uri;

public final class SliceBuilderFactory {
    public static Slice.Builder newSliceBuilder(SliceSpec sliceSpec) {
        return new Slice.Builder(Uri.EMPTY, sliceSpec);
    }
}
