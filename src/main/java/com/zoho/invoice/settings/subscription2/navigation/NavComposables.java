/*
 * Keeps one composable lambda in a static field. It is built once when the class loads and is
 * untracked (false), so every user shares the same instance. It takes a RowScope, a Composer and
 * the changed flags and returns Unit without drawing anything.
 */
package com.zoho.invoice.settings.subscription2.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class NavComposables {
    // The compare page's action beside the subscribe button adds nothing (InAppSubscribeCompareAction).
    @NotNull
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(1592966849, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> Unit.INSTANCE);
}
