/*
 * Builds two ComposableLambda instances once, during class initialisation, and keeps them in
 * static fields so every reader gets the same objects. Each instance is created with its own fixed
 * integer key and with tracking turned off.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposeLambdaHolder {
    
    /**
     * The key passed to composableLambdaInstance must stay distinct from the other instance's key
     * in this holder.
     */
    @NotNull
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(1398372851, false, new androidx.compose.foundation.style.i(3));
    
    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(2044578881, false, new androidx.compose.foundation.style.j(4));
}
