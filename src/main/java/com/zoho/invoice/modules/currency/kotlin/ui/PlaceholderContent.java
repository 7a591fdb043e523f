/*
 * Holds a single static composable lambda, created once at class load under a fixed group key with
 * tracking off and shared by every caller.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class PlaceholderContent {
    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-184473990, false, new androidx.compose.ui.text.h(1));
}
