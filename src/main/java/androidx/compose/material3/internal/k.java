/*
 * A factory function that builds a new AnchoredDraggableState from the given initial value and the
 * four captured functions on every call, so repeated calls never share a state.
 */
package androidx.compose.material3.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class k implements Function1 {
    public final Function1 a;
    public final Function0 b;
    public final Function0 c;
    public final Function1 d;

    public k(Function0 firstSupplier, Function1 firstFunction, Function1 secondFunction, Function0 secondSupplier) {
        this.a = firstFunction;
        this.b = firstSupplier;
        this.c = secondSupplier;
        this.d = secondFunction;
    }

    @Override
    public final Object invoke(Object value) {
        return new AnchoredDraggableState(value, this.a, this.b, this.c, this.d);
    }
}
