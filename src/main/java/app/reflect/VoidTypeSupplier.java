/*
 * Stateless singleton that returns void.class on every call; CommonTypes passes INSTANCE into
 * UNIT_TYPE.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public final class VoidTypeSupplier implements Function0 {

    public static final VoidTypeSupplier INSTANCE = new VoidTypeSupplier();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        wq.f kotlinType = CommonTypes.ANY;
        return void.class;
    }
}
