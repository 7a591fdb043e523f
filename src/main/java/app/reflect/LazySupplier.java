/*
 * Deferred value chosen by caller kind: kind 0 yields a Java reflection Type for a callable, and
 * any other kind yields a new inner object of the delegate.
 */
package app.reflect;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

import app.reflect.g2_2;

public final class LazySupplier implements Function0 {
    public final int $callerKind;
    public final Object $descriptor$delegate;

    public LazySupplier(Object delegate, int callerKind) {
        this.$callerKind = callerKind;
        this.$descriptor$delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$callerKind) {
            case 0:
                kotlin.reflect.jvm.internal.b callable = (kotlin.reflect.jvm.internal.b) this.$descriptor$delegate;
                Type type = g2_2.a(callable);
                // When g2_2.a gives null, the return type reported by callable.r() is used
                // instead, so this branch returns null only if both are null.
                return type == null ? callable.r().getReturnType() : type;
            default:
                return ((kotlin.reflect.jvm.internal.a0_2) this.$descriptor$delegate).new a_2();
        }
    }
}
