package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function3;

/**
 * Takes two pointer changes and an offset and does nothing, as detectDragGestures's default callback.
 */
public final class e0_2 implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return kotlin.Unit.INSTANCE;
    }
}
