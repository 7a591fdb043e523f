/*
 * Composable body for the search destination. It sets the navigation bar to the theme's
 * surfaceBackground color, then renders renbeLioSearchScreen with two callbacks built from the
 * stored NavHostController. Both callbacks are remembered in the composition and rebuilt only when
 * a different controller instance arrives. Recompositions with the same controller therefore hand
 * the screen the same callback objects.
 */
package com.zoho.finance.module.renbelio.navigation;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.h0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.theme.RenbeLioThemeKt;

import com.zoho.finance.module.renbelio.list.ui.search.RenbeLioSearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchScreenContent implements qq.n {
    public final NavHostController navController;

    public SearchScreenContent(NavHostController navHostController) {
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        AnimatedContentScope composable = (AnimatedContentScope) arg1;
        NavBackStackEntry it = (NavBackStackEntry) arg2;
        Composer composer = (Composer) arg3;
        int i = z0_2.a((Integer) arg4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-35454099, i, -1, "com.zoho.finance.module.renbelio.navigation.SetUpRenbeLioNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenbeLioNavigation.kt:157)");
        }
        // LocalRenbeLioColors is read through composer.consume, so this body recomposes whenever
        // a new colors value is provided above it.
        RenbeLioNavigationKt.RenbeLioNavigationBarColor(composer.consume(RenbeLioThemeKt.LocalRenbeLioColors).surfaceBackground, composer, 0);
        NavHostController navHostController = this.navController;
        boolean changed = composer.changedInstance(navHostController);
        // Each rememberedValue call reads the next slot in order, so these two remember blocks
        // must keep their order and count across recompositions, or values land in the wrong slot.
        Object rememberedValue = composer.rememberedValue();
        // Empty marks a slot that was never written, which covers the first composition even when
        // changed is false.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new androidx.compose.foundation.text.input.internal.n(navHostController, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        boolean changed2 = composer.changedInstance(navHostController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new h0_2(navHostController, 16);
            composer.updateRememberedValue(rememberedValue2);
        }
        RenbeLioSearchScreenKt.renbeLioSearchScreen(null, function1, (Function0) rememberedValue2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
