/*
 * Reads one property of the captured object. Kind 0 returns an AnchoredDraggableState's anchors;
 * any other kind returns whether a Scrollable2DNode is attached, boxed as a Boolean.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class n implements Function0 {
    public final int a;
    public final Object b;

    public n(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return ((AnchoredDraggableState) b).getAnchors();
            default:
                return ((Scrollable2DNode) b).isAttached();
        }
    }
}
