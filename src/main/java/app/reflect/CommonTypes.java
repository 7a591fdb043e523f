/*
 * Shared type constants for Object, Cloneable, Serializable and Unit, each built once when the
 * class is first initialized.
 */
package app.reflect;

import java.io.Serializable;
import java.util.Collections;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class CommonTypes {

    @NotNull
    public static final wq.f ANY = Reflection.a(Object.class);

    @NotNull
    public static final wq.f ANY_NULLABLE = Reflection.a.k(Reflection.getOrCreateKotlinClass(Object.class), Collections.EMPTY_LIST, true);

    @NotNull
    public static final wq.f CLONEABLE = Reflection.a(Cloneable.class);

    @NotNull
    public static final wq.f SERIALIZABLE = Reflection.a(Serializable.class);

    @NotNull
    public static final ht.p UNIT_TYPE = new ht.p(Reflection.getOrCreateKotlinClass(Unit.class), CollectionsKt.emptyList(), false, CollectionsKt.emptyList(), null, false, false, false, null, VoidTypeSupplier.INSTANCE);
}
