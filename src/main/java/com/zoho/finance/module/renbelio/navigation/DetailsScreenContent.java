/*
 * Composable body for the detail destination. It sets the navigation bar to the Material color
 * scheme's surface color and renders RenbeLioDetailScreen with a single callback, a
 * RenbeLioNavigationHandler wrapping the stored NavHostController. The handler is remembered and
 * replaced only when a different controller instance is supplied.
 */
package com.zoho.finance.module.renbelio.navigation;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zoho.finance.module.renbelio.details.ui.RenbeLioDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailsScreenContent implements qq.n {
    public final NavHostController navController;

    public DetailsScreenContent(NavHostController navHostController) {
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        AnimatedContentScope composable = (AnimatedContentScope) arg1;
        NavBackStackEntry it = (NavBackStackEntry) arg2;
        Composer composer = (Composer) arg3;
        int i = z0_2.a((Integer) arg4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1751052690, i, -1, "com.zoho.finance.module.renbelio.navigation.SetUpRenbeLioNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenbeLioNavigation.kt:179)");
        }
        // The surface color comes from the current MaterialTheme, so a theme change recolors the
        // bar on the next composition.
        RenbeLioNavigationKt.RenbeLioNavigationBarColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurface_0d7_KjU(), composer, 0);
        NavHostController navHostController = this.navController;
        boolean changed = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        // Empty covers the first composition. After that, changedInstance compares the controller
        // by identity, so a distinct controller builds a new handler even if it is equal to the
        // old one.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RenbeLioNavigationHandler(navHostController, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        // The first argument is passed as null, and the remembered handler goes in as the
        // Function1.
        RenbeLioDetailScreenKt.RenbeLioDetailScreen(null, (Function1) rememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
