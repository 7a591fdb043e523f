/*
 * Holds one static composable lambda, created once at class load with a fixed group key and
 * tracking off, so every use shares that instance.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class CurrencyComposableLambdas {
    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1380873725, false, new com.stripe.android.uicore.elements.c_2(1));
}
