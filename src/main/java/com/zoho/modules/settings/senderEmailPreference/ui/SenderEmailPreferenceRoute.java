/*
 * Serializable navigation route with no fields, used through the single INSTANCE. Its serializer
 * is created on the first serializer() call; PUBLICATION mode lets concurrent first calls each run
 * the supplier, and all of them then read the first value published.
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
public final class SenderEmailPreferenceRoute {

    @NotNull
    public static final SenderEmailPreferenceRoute INSTANCE = new SenderEmailPreferenceRoute();
    public static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) new androidx.compose.foundation.text.selection.MultiCaseSupplier(9));

    @NotNull
    public final KSerializer<SenderEmailPreferenceRoute> serializer() {
        // The lazy holds KSerializer<Object>, so the value is cast to the route's serializer type
        // before it is returned.
        return (KSerializer<SenderEmailPreferenceRoute>) (KSerializer) cachedSerializer.getValue();
    }
}
