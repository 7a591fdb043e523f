/*
 * Deferred value whose kind picks one of two results, computed afresh on each invoke with the
 * owner cast to the type that kind expects.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public final class LazyConstructorSupplier implements Function0 {
    public final int $kind;
    public final Object this$0;

    public LazyConstructorSupplier(Object owner, int kind) {
        this.$kind = kind;
        this.this$0 = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                kotlin.reflect.jvm.internal.e_2 container = (kotlin.reflect.jvm.internal.e_2) this.this$0;
                return new kotlin.reflect.jvm.internal.e_2.a_2<>(container);
            // Any kind other than 0 lands here, and an owner of the wrong type fails with
            // ClassCastException.
            default:
                kotlin.reflect.jvm.internal.a0_2 owner = (kotlin.reflect.jvm.internal.a0_2) this.this$0;
                return jr.f.a_2.a(owner.b);
        }
    }
}
