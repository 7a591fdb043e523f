/*
 * Holds one composable lambda wrapping an o3_2 instance, created once when the class loads and
 * shared by every caller, with tracking turned off by the false flag.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.material.o3_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdaHolderC {

    @NotNull
    public static final ComposableLambda creationLambda =
            ComposableLambdaKt.composableLambdaInstance(629381615, false, new o3_2(1));
}
