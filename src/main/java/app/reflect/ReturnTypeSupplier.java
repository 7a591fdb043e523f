/*
 * Deferred result that passes the descriptor's j() through x2_2.c; it is recomputed on every
 * invoke, since nothing is cached.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

import app.reflect.x2_2;

public final class ReturnTypeSupplier implements Function0 {
    public final kotlin.reflect.jvm.internal.g $descriptor;

    public ReturnTypeSupplier(kotlin.reflect.jvm.internal.g descriptor) {
        this.$descriptor = descriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return x2_2.c(this.$descriptor.j());
    }
}
