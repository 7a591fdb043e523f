/*
 * Picks one of two conversions by kind. Kind 0 turns an AnimationVector4D back into animation
 * data, the inverse of p. Any other kind applies ScrollableKt's drag calculation to a PointerType.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.input.pointer.PointerType;

import kotlin.jvm.functions.Function1;

public final class q implements Function1 {
    public final int a;

    public q(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (a) {
            case 0:
                return AnimationDataConverter.INSTANCE.getConvertFromVector().invoke((AnimationVector4D) input);
            default:
                return ScrollableKt.getCanDragCalculation().invoke((PointerType) input);
        }
    }
}
