/*
 * A Serializable singleton that builds its serializer lazily on first request and caches it. In
 * PUBLICATION mode, racing first calls may each run the initializer, but all callers read the same
 * stored value afterwards.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.material.v5_2;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class SenderEmailSettingsSerializable {
    @NotNull
    public static final SenderEmailSettingsSerializable INSTANCE = new SenderEmailSettingsSerializable();
    public static final Lazy<KSerializer<Object>> serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new v5_2(4));

    @NotNull
    public final KSerializer<SenderEmailSettingsSerializable> serializer() {
        // Casts the cached serializer to this type's serializer without a check.
        return (KSerializer) serializer$delegate.getValue();
    }
}
