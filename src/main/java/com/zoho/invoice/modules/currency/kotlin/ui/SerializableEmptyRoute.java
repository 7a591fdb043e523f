/*
 * A field-less singleton marked @Serializable. Its serializer is created lazily on first request
 * and then shared.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@Serializable
public final class SerializableEmptyRoute {
    @NotNull
    public static final SerializableEmptyRoute INSTANCE = new SerializableEmptyRoute();
    /**
     * PUBLICATION mode lets several threads compute the serializer at once, but every caller then
     * sees the first value stored.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new androidx.compose.runtime.saveable.k(5));

    @NotNull
    public final KSerializer<SerializableEmptyRoute> serializer() {
        // The double cast narrows the untyped lazy value to this class's serializer type. It is
        // unchecked, so a wrong serializer would fail only when used.
        return (KSerializer<SerializableEmptyRoute>) (KSerializer) serializerLazy.getValue();
    }
}
