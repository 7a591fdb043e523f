/*
 * Serializable singleton that names the list destination. Equality treats every ListScreenRoute as
 * equal, and the hash is a fixed constant so it agrees with that equality. toString yields
 * ListScreen, and serializer() returns one lazily created KSerializer.
 */
package com.zoho.finance.module.renbelio.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
@StabilityInferred(parameters = 1)
public final class ListScreenRoute {

    @NotNull
    public static final ListScreenRoute INSTANCE = new ListScreenRoute();
    /**
     * PUBLICATION mode lets several threads run the initializer if they race on first access, but
     * only the first finished value is kept and returned to all of them.
     */
    public static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.zoho.finance.module.renbelio.navigation.RenbeLioRoutes.ListScreen", INSTANCE, new Annotation[0]));

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ListScreenRoute) && true;
    }

    @Override
    public int hashCode() {
        return 2143843153;
    }

    @Override
    @NotNull
    public String toString() {
        return "ListScreen";
    }

    @NotNull
    public final KSerializer<ListScreenRoute> serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
