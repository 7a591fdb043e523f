/*
 * Composable content for the custom-module list destination. It builds two callbacks from the
 * navigation controller and the captured argument bundle, caches them in the composition, and
 * passes them to the list screen together with the back handler. The first callback is rebuilt
 * only when the controller changes, and the second when the controller or the bundle changes.
 */
package com.zoho.finance.module.custommodule.navigation;

import android.os.Bundle;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.text.r;
import androidx.compose.material3.md_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zoho.finance.module.custommodule.list.ui.DeleteEmailRoute;

import content.LazyItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SetUpCustomModuleComposable implements LazyItemContent {
    /**
     * Fixed at construction, so a different bundle needs a new instance, which then causes the
     * second cached callback to be rebuilt.
     */
    public final Bundle $arguments;
    public final NavHostController $navController;
    public final Function0 $onBack;

    public SetUpCustomModuleComposable(NavHostController navHostController, Function0 function0,
                                       Bundle bundle) {
        this.$navController = navHostController;
        this.$onBack = function0;
        this.$arguments = bundle;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        AnimatedContentScope composable = (AnimatedContentScope) object;
        NavBackStackEntry it2 = (NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        int changed = z0_2.a((Integer) object4, composable, "$this$composable", it2, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1667933713, changed, -1, "com.zoho.finance.module.custommodule.navigation.SetUpCustomModuleNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpCustomModuleNavigation.kt:61)");
        }
        NavHostController navController = $navController;
        // The two remember blocks read composition slots in call order, so their order must stay
        // fixed.
        boolean invalid = composer.changedInstance(navController);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new r(navController, 3);
            composer.updateRememberedValue(value);
        }
        Function3 function3 = (Function3) value;
        boolean invalid1 = composer.changedInstance(navController);
        Bundle arguments = $arguments;
        // Both changed checks run because of the bitwise OR, and each records its current input
        // with the composer.
        boolean invalidationRequired = invalid1 | composer.changedInstance(arguments);
        Object value2 = composer.rememberedValue();
        if (invalidationRequired || value2 == Composer.Companion.getEmpty()) {
            value2 = new md_2(1, navController, arguments);
            composer.updateRememberedValue(value2);
        }
        Function0 function0 = (Function0) value2;
        // The back handler is passed straight through without caching, exactly as captured at
        // construction.
        DeleteEmailRoute.CustomModuleListScreen(navController, $onBack, function3, function0, null, composer, 0);
        // This check matches the one guarding the trace start, so start and end are emitted
        // together or not at all.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
