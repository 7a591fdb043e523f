/*
 * Works as a lazy supplier chosen by kind. Kind 0 gathers n() from a scope's o_2 field into a set.
 * Kind 1 wraps its m source in a new m.a_2. Any other kind yields the parameter list of a
 * callable, and how that list is built depends on whether the callable is deserialized.
 */
package resolution;

import java.util.List;

import app.reflect.CallableUtils;
import app.reflect.ParameterLists;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.n0;

import metadata.MemberMetadata;

public final class CollectionFunction implements Function0 {
    public final int kind;
    public final Object source;

    public CollectionFunction(Object obj, int i2) {
        this.kind = i2;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List parameters;
        switch (this.kind) {
            case 0:
                // toSet drops duplicates and keeps the order in which items are first seen.
                return CollectionsKt.toSet((Iterable) ((kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a_2) this.source).o_2.n());
            case 1:
                return new kotlin.reflect.jvm.internal.m.a_2(((kotlin.reflect.jvm.internal.m) this.source));
            default:
                kotlin.reflect.jvm.internal.f0_2 callable = (kotlin.reflect.jvm.internal.f0_2) this.source;
                // A deserialized callable builds its parameters from its member metadata, using
                // the type table and name resolver, an empty list, the lazily held value i, and
                // false. Other callables take the list from m().
                if (CallableUtils.isDeserialized(callable)) {
                    MemberMetadata metadata = callable.e;
                    parameters = ParameterLists.compute(callable, metadata.typeTable, metadata.nameResolver, CollectionsKt.emptyList(), (n0) callable.i.getValue(), false);
                } else {
                    parameters = callable.m();
                }
                return parameters;
        }
    }
}
