/*
 * Holds one composable lambda, created once at class load with tracking off and shared by every
 * use.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class DetailScreenLambdas {

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-2042772348, false, new androidx.compose.ui.text.f(4));
}
