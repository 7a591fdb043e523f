/*
 * Holds one composable lambda wrapping a BulkUpdateErrorSheet, built once when the class loads and
 * shared by every caller, with tracking turned off by the false flag.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdaHolderB {

    @NotNull
    public static final ComposableLambda composableLambda =
            ComposableLambdaKt.composableLambdaInstance(-1879141926, false, new BulkUpdateErrorSheet());
}
