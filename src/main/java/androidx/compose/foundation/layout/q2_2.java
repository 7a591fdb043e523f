package androidx.compose.foundation.layout;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

/**
 * Placement callback with the branch chosen by kind a. b must be a Placeable for kind 0 and a
 * MutableVector otherwise.
 */
public final class q2_2 implements Function1 {
    public final int a;
    public final Object b;

    public q2_2(Object source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        switch (this.a) {
            case 0:
                return SizeNode.a((Placeable) this.b, (Placeable.PlacementScope) scope);
            default:
                return FlowLayoutKt.e((MutableVector) this.b, (Placeable.PlacementScope) scope);
        }
    }
}
