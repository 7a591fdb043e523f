/*
 * Static helpers that set bounds clipping on a RenderNode and read the ordinal of the DST_IN blend
 * mode.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class a_2 {

    public static void b(RenderNode rn, boolean value) {
        rn.setClipToBounds(value);
    }

    public static int a() {
        return android.graphics.BlendMode.DST_IN.ordinal();
    }
}
