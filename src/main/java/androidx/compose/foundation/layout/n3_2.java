/*
 * Acts as a two-argument callback selected by kind a. Kind 0 passes the captured horizontal
 * alignment, the IntSize from p1 and the layout direction from p2 to WrapContentElement's width
 * lambda. Every other kind stores its first Float in the captured MutableFloatState and returns
 * Unit.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import components.BottomSheetMenuKt;
import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n3_2 implements Function2 {
    public final int a;
    public final Object b;

    /**
     * Takes the target first and the kind second. The target must be an Alignment.Horizontal for
     * kind 0 and a MutableFloatState for any other kind.
     */
    public n3_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.WrapContentElement$Companion", "width$lambda$0", (Alignment.Horizontal) this.b, (IntSize) p1, layoutDirection);
            default:
                MutableFloatState state = (MutableFloatState) this.b;
                // Requires both arguments to be non-null Floats, since each is unboxed and
                // anything else throws before the state is written.
                float floatValue = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                ProvidableCompositionLocal<BottomSheetState2> localBottomSheetState = BottomSheetMenuKt.LocalBottomSheetState;
                // Replaces the state's value outright, for example a call with 0.5f and 1f leaves
                // it at 0.5f.
                state.setFloatValue(floatValue);
                return Unit.INSTANCE;
        }
    }
}
