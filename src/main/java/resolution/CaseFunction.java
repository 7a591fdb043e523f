/*
 * Works as a lazy supplier whose computation depends on kind. Kind 0 casts the source to scope
 * type b and calls h with KindFilter.NAMES and null. Any other kind casts the source to a_2 and
 * calls f(true).
 */
package resolution;

import app.reflect.descriptors.KindFilter;

import kotlin.jvm.functions.Function0;

public final class CaseFunction implements Function0 {
    public final int kind;
    public final Object source;

    public CaseFunction(Object obj, int i2) {
        this.kind = i2;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The source is cast to the type that matches the kind, so a wrong kind and source pair
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b scope = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.b) this.source;
                return scope.h(KindFilter.NAMES, null);
            default:
                return ((kotlin.reflect.jvm.internal.a_2) this.source).f(true);
        }
    }
}
