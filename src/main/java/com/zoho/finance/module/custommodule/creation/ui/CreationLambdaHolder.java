/*
 * Holds one composable lambda wrapping an m3_2 instance, created once on class load and reused by
 * every caller, with tracking turned off by the false flag.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.material.m3_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class CreationLambdaHolder {

    @NotNull
    public static final ComposableLambda creationLambda =
            ComposableLambdaKt.composableLambdaInstance(1803741332, false, new m3_2(5));
}
