/*
 * Creates two ComposableLambda instances during class initialisation and shares them through
 * static fields. Each has its own fixed key and is built with tracking turned off.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ThemeComposableLambdas {
    
    /**
     * The key given to each composableLambdaInstance call must stay distinct from the other key in
     * this holder.
     */
    @NotNull
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(585418848, false, new androidx.compose.material3.internal.e0_2(4));
    
    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1167859388, false, new androidx.compose.ui.text.f(3));
}
