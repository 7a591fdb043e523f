/*
 * A Function0 whose invoke behavior is chosen by the kind code fixed at construction, casting
 * target to the type that code expects.
 */
package app.eltaza;

import app.members.MemberDescriptor;
import app.reflect.ReflectParameter;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.f0_2;
import kotlin.reflect.jvm.internal.n0;

public final class SwitchingInvoker implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * A target whose class does not fit its kind fails with ClassCastException only when invoke
     * runs, not here.
     */
    public SwitchingInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the list from a TypeScope's supplier, or null when no supplier is set.
        // Kind 1 returns the target as a Type, and kind 2 builds an inner object of a KClassImpl.
        // Any other kind expects the accessor type.
        switch (this.kind) {
            case 0:
                Function0 supplier = ((TypeScope)this.target).supplier;
                return supplier != null ? (List)supplier.invoke() : null;
            case 1:
                return (Type)this.target;
            case 2:
                return ((KClassImpl)this.target).new a_2();
            default:
                f0_2.a_2 accessor = (f0_2.c_2)this.target;
                MemberDescriptor member = accessor.k().e.i;
                // When a member descriptor is present, a ReflectParameter of kind VALUE is built.
                // Otherwise a fallback object is returned instead.
                return (Object)(member != null ? new ReflectParameter(accessor, member,
                        accessor.k().m().size(), KParameter.Kind.VALUE,
                        (n0)accessor.k().i.getValue()) : new f0_2.c_2.a_2(accessor.k()));
        }
    }
}
