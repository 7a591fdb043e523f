/*
 * Static helpers over platform graphics that set outline clipping on a RenderNode, read the
 * SRC_OUT blend mode ordinal and stop force-dark from being applied to a view.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;
import android.view.View;

public final class b {

    public static void c(RenderNode rn, boolean value) {
        rn.setClipToOutline(value);
    }

    public static int a() {
        return android.graphics.BlendMode.SRC_OUT.ordinal();
    }

    public static void d(View hostView) {
        hostView.setForceDarkAllowed(false);
    }
}
