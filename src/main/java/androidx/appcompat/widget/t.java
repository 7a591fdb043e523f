package androidx.appcompat.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * The app's merged static helpers: b reads a colour resource inside its own replaceable group.
 */
public final class t {
    private t() {
    }

    /** The colour of {@code colorRes}, read in a replaceable group keyed {@code groupKey}. */
    public static long b(Composer groupComposer, int groupKey, int colorRes, Composer composer, int changed) {
        groupComposer.startReplaceGroup(groupKey);
        long color = ColorResources_androidKt.colorResource(colorRes, composer, changed);
        groupComposer.endReplaceGroup();
        return color;
    }
}
