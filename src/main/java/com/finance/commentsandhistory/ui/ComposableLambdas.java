/*
 * Holds two composable lambdas that are created once, when the class is initialised, and shared by
 * every caller; composableLambdaInstance builds each with tracking turned off.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-76195241, false, new DialogButtonRestartLambda(0));

    @NotNull
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(-1488177485, false, new DeviceUtil());

}
