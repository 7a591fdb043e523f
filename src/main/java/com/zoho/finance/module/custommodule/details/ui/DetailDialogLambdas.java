/*
 * Holds two composable lambda singletons, built once when the class loads.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class DetailDialogLambdas {

    @NotNull
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(464914716, false, new SnackbarContentLambda());

    @NotNull
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-729583327, false, new StatusBadgeLambda());
}
