/*
 * Holds two composable lambda instances created once when the class loads, each built from a fixed
 * key, false for the tracked flag, and a body object.
 */
package com.zoho.finance.module.renbelio.details.ui;

import androidx.compose.material.i3_2;
import androidx.compose.material.j3_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class RenbeLioDetailComposables {

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(
            1559474328,
            false,
            new i3_2(4));

    @NotNull
    public static final ComposableLambda bottomBarLambda = ComposableLambdaKt.composableLambdaInstance(
            -642509703,
            false,
            new j3_2(7));
}
