/*
 * Acts as a placement callback chosen by kind a. Kind 0 places the captured Placeable at the
 * origin with placeRelative, which mirrors for right-to-left layouts. Any other kind calls
 * placeChildren on every MeasureResult in the captured MutableVector, in index order.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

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
                ((Placeable.PlacementScope) scope).placeRelative((Placeable) this.b, 0, 0, 0f);
                return kotlin.Unit.INSTANCE;
            default:
                MutableVector results = (MutableVector) this.b;
                // Bounds the loop by getSize, not the backing array's length, because getContent
                // can hold more slots than the vector's current size.
                for (int i = 0; i < results.getSize(); i++) ((androidx.compose.ui.layout.MeasureResult) results.getContent()[i]).placeChildren();
                return kotlin.Unit.INSTANCE;
        }
    }
}
