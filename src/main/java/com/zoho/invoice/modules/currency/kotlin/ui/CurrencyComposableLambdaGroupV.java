/*
 * Holds five composable lambdas, each built once as a static field when the class loads. Each
 * wraps a separate block object through ComposableLambdaKt.composableLambdaInstance, so every
 * caller shares the same instance instead of allocating one during composition.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class CurrencyComposableLambdaGroupV {
    /**
     * The first integer is the fixed key Compose uses to identify the lambda's group, so keys must
     * stay distinct and unchanged. The false argument is the tracked flag.
     */
    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-142510763, false, new CurrencyComposableSingletonLambda(0));
    @NotNull
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(258249970, false, new androidx.compose.ui.text.i(3));
    @NotNull
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1693171778, false, new com.stripe.offlinemode.a_2(1));
    @NotNull
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1185803291, false, new androidx.compose.ui.text.j(4));
    @NotNull
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(165762052, false, new androidx.compose.foundation.lazy.grid.k(3));
}
