package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function3;

/**
 * Forwards two pointer changes and an offset, in that order, to DragGestureDetectorKt.p.
 */
public final class e0_2 implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return DragGestureDetectorKt.p((PointerInputChange) first, (PointerInputChange) second, (Offset) third);
    }
}
