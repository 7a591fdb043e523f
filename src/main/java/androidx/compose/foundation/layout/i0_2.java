package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

/**
 * Stateless placement callback that forwards the scope to FlexBoxMeasurePolicy.a.
 */
public final class i0_2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        return FlexBoxMeasurePolicy.a((Placeable.PlacementScope) scope);
    }
}
