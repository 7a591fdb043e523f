/*
 * Stateless composable body that draws the settings destination. It colors the navigation bar with
 * the zf_renbelio_bottom_bar_bg resource and then renders RenbeLioSettingsScreen with both
 * optional arguments left null. Because it has no fields,
 * RenbeLioNavigationComposables.settingsScreen wraps one shared instance under the same key this
 * method uses for tracing.
 */
package com.zoho.finance.module.renbelio.navigation;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.navigation.NavBackStackEntry;

import com.zoho.finance.module.renbelio.settings.ui.RenbeLioSettingsScreenKt;

import kotlin.Unit;

public final class BottomBarLambda implements qq.n {

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        AnimatedContentScope composable = (AnimatedContentScope) arg1;
        NavBackStackEntry it = (NavBackStackEntry) arg2;
        Composer composer = (Composer) arg3;
        // The int returned by z0_2.a is used only as the changed flags recorded with the trace
        // event.
        int i = z0_2.a((Integer) arg4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1680144492, i, -1, "com.zoho.finance.module.renbelio.navigation.ComposableSingletons$RenbeLioNavigationKt.lambda$1680144492.<anonymous> (RenbeLioNavigation.kt:144)");
        }
        RenbeLioNavigationKt.RenbeLioNavigationBarColor(ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zf_renbelio_bottom_bar_bg, composer, 0), composer, 0);
        RenbeLioSettingsScreenKt.RenbeLioSettingsScreen(null, null, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
