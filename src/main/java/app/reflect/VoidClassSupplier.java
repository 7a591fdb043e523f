/*
 * Stateless singleton whose invoke returns void.class on every call; INSTANCE is the one shared
 * object.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public final class VoidClassSupplier implements Function0 {

    public static final VoidClassSupplier INSTANCE = new VoidClassSupplier();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.reflect.d<Object>[] properties = kotlin.reflect.jvm.internal.h.d.j;
        return void.class;
    }
}
