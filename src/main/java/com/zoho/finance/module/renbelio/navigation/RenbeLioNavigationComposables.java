/*
 * Holds the single composable lambda for the settings destination, created once when the class
 * loads; tracked is false because BottomBarLambda captures nothing.
 */
package com.zoho.finance.module.renbelio.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class RenbeLioNavigationComposables {

    @NotNull
    public static final ComposableLambda settingsScreen = ComposableLambdaKt.composableLambdaInstance(1680144492, false, new BottomBarLambda());
}
