/*
 * Works as a lazy supplier chosen by kind. Kind 0 joins a() and d() of a scope into one set. Kind
 * 1 returns the stored ArrayList unchanged. Any other kind wraps the source in a new g0_2.a_2.
 */
package resolution;

import java.util.ArrayList;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class SetFunction implements Function0 {
    public final int kind;
    public final Object source;

    public SetFunction(Object obj, int i2) {
        this.kind = i2;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b scope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2) this.source;
                // SetsKt.plus returns a new set that holds the elements of a() followed by those
                // of d() not already present, and it leaves both inputs unchanged.
                return SetsKt.plus(scope.a(), (Iterable) scope.d());
            case 1:
                return (ArrayList) this.source;
            default:
                kotlin.reflect.jvm.internal.g0_2 owner = (kotlin.reflect.jvm.internal.g0_2) this.source;
                return new kotlin.reflect.jvm.internal.g0_2.a_2(owner);
        }
    }
}
