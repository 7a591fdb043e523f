/*
 * Holds one shared composable lambda, created once when the class loads and reused wherever it is
 * referenced.
 */
package com.zoho.finance.module.custommodule.list.ui;

import androidx.compose.foundation.text.p1_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ListComposableSingletons {

    @NotNull
    public static final ComposableLambda listLambda = ComposableLambdaKt.composableLambdaInstance(-731605047, false, new p1_2(1));
}
