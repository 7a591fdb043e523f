/*
 * Serializable singleton that names the settings destination, built the same way as
 * ListScreenRoute. Any two SettingsScreenRoute objects are equal, and the hash is a constant
 * consistent with that. toString yields SettingsScreen, and serializer() hands back a cached
 * KSerializer.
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
public final class SettingsScreenRoute {

    @NotNull
    public static final SettingsScreenRoute INSTANCE = new SettingsScreenRoute();
    /**
     * Created on the first call to serializer(). Under PUBLICATION a racing first access may run
     * the initializer more than once, yet every caller gets the first stored value.
     */
    public static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("com.zoho.finance.module.renbelio.navigation.RenbeLioRoutes.SettingsScreen", INSTANCE, new Annotation[0]));

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SettingsScreenRoute) && true;
    }

    @Override
    public int hashCode() {
        return -611296362;
    }

    @Override
    @NotNull
    public String toString() {
        return "SettingsScreen";
    }

    @NotNull
    public final KSerializer<SettingsScreenRoute> serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }
}
