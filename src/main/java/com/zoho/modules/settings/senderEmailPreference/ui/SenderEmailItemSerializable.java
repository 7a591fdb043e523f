/*
 * A Serializable singleton whose serializer is created on first request and then cached. The lazy
 * uses PUBLICATION mode, so concurrent first calls may each run the initializer, but every caller
 * then gets the one stored value.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class SenderEmailItemSerializable {
    @NotNull
    public static final SenderEmailItemSerializable INSTANCE = new SenderEmailItemSerializable();
    public static final Lazy<KSerializer<Object>> serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new androidx.compose.foundation.text.selection.v(6));

    @NotNull
    public final KSerializer<SenderEmailItemSerializable> serializer() {
        // Unchecked cast of the cached serializer to this type's serializer.
        return (KSerializer) serializer$delegate.getValue();
    }
}
