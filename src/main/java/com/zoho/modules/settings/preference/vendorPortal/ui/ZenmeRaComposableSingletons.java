/*
 * Holds one ComposableLambda wrapping a ZenmeRaSingletonLambda, created once at class load so
 * every use shares the same instance.
 */
package com.zoho.modules.settings.preference.vendorPortal.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ZenmeRaComposableSingletons {
    @NotNull
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1729270992, false, new ZenmeRaSingletonLambda());
}
