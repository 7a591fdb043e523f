/*
 * Holds one shared composable lambda, created once with tracking off, whose body is
 * ComposeLambdaHolder(0).
 */
package com.zoho.invoice.launcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class LauncherComposables {
    @NotNull
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1224058382, false, new ComposeLambdaHolder(0));
}
