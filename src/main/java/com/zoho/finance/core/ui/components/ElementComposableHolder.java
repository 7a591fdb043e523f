/*
 * Creates one ComposableLambda when the class initialises and exposes it through a static field,
 * so all users share that single instance; it is built with tracking off.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ElementComposableHolder {
    
    @NotNull
    public static final ComposableLambda elementLambda = ComposableLambdaKt.composableLambdaInstance(1495054459, false, new com.stripe.android.ui.core.elements.l(1));
}
