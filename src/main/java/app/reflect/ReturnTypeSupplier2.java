/*
 * Deferred result returning the return type of the descriptor's r(); it is fetched again on every
 * invoke, since nothing is cached.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public final class ReturnTypeSupplier2 implements Function0 {
    public final kotlin.reflect.jvm.internal.f0_2 $descriptor;

    public ReturnTypeSupplier2(kotlin.reflect.jvm.internal.f0_2 descriptor) {
        this.$descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$descriptor.r().getReturnType();
    }
}
