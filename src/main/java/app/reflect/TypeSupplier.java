/*
 * Deferred value: kind 0 returns the owner itself as a Type, and any other kind passes the owner
 * to i0_2.a with the flag true.
 */
package app.reflect;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class TypeSupplier implements Function0 {
    public final int $kind;
    public final Object this$0;

    public TypeSupplier(Object owner, int kind) {
        this.$kind = kind;
        this.this$0 = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                // The owner must already be a Type here, or the cast throws ClassCastException.
                return (Type) this.this$0;
            default:
                return kotlin.reflect.jvm.internal.i0_2.a((kotlin.reflect.jvm.internal.f0_2.b) this.this$0, true);
        }
    }
}
