package androidx.appcompat.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * The app's merged static helpers: b reads a colour resource inside its own replaceable group, a
 * takes one step of a data class's hashCode.
 */
public final class t {
    private t() {
    }

    /** {@code (hash + Boolean.hashCode(value)) * multiplier}: the hash so far with one more boolean field. */
    public static int a(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The colour of {@code colorRes}, read in a replaceable group keyed {@code groupKey}. */
    public static long b(Composer groupComposer, int groupKey, int colorRes, Composer composer, int changed) {
        groupComposer.startReplaceGroup(groupKey);
        long color = ColorResources_androidKt.colorResource(colorRes, composer, changed);
        groupComposer.endReplaceGroup();
        return color;
    }
}
