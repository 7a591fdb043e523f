/*
 * Renders the currency list destination. From the scope, back-stack entry, Composer and flags, it
 * builds three navigation callbacks tied to navController. It passes them, together with
 * onNavigateUp, to CurrencyListScreen. Each callback is remembered in the composition and rebuilt
 * only when a different navController instance arrives or nothing has been remembered yet.
 * Recompositions with the same controller therefore reuse the same callback objects. Trace events
 * bracket the body only while tracing is active.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import qq.n;

public final class CurrencyNavigationComposable implements n {

    /**
     * The only input the remembered callbacks depend on. Replacing it with another instance
     * rebuilds all three.
     */
    public final NavHostController navController;
    public final Function0 onNavigateUp;

    public CurrencyNavigationComposable(NavHostController navController, Function0 onNavigateUp) {
        this.navController = navController;
        this.onNavigateUp = onNavigateUp;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o2;
        Composer $composer = (Composer) o3;
        // $changed is used only for the trace call below, and the back-stack entry is not passed
        // on to the screen.
        int $changed = z0_2.a((Integer) o4, scope, "$this$composable", entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1344841248, $changed, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyNavigation.<anonymous>.<anonymous>.<anonymous> (CurrencyNavigation.kt:89)");
        }
        NavHostController navController = this.navController;
        // changedInstance compares by identity with the controller from the previous composition.
        // If it returns true, or the slot is empty, a new callback is created and stored.
        boolean invalid$iv = $composer.changedInstance(navController);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new androidx.compose.foundation.text.input.internal.x1_2(navController, 13);
            $composer.updateRememberedValue(it$iv);
        }
        Function0 function0 = (Function0) it$iv;
        // The three remembered values take consecutive slots in this fixed order, so reordering or
        // skipping one would pair a slot with the wrong callback type.
        invalid$iv = $composer.changedInstance(navController);
        it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new androidx.compose.foundation.lazy.grid.i(navController, 4);
            $composer.updateRememberedValue(it$iv);
        }
        Function2 function2 = (Function2) it$iv;
        invalid$iv = $composer.changedInstance(navController);
        it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new androidx.compose.material3.internal.BoundMultiCaseFunction3(navController, 2);
            $composer.updateRememberedValue(it$iv);
        }
        // The fourth remembered value is cast to Function3 here, matching the order in which the
        // three values were stored.
        CurrencyListScreenKt.CurrencyListScreen(navController, null, function0, function2, (Function3) it$iv, this.onNavigateUp, $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
