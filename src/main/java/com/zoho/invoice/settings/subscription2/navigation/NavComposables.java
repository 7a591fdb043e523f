package com.zoho.invoice.settings.subscription2.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class NavComposables {
    @NotNull
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1592966849, false, new ComposeShapeOrActionLambda(0));
}
