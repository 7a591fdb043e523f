/*
 * Content of the compare-plans navigation destination, run with the animated scope, back stack
 * entry, composer and changed flags. On each composition it gives titleCallback the compare-plans
 * string and gives onBackClick a Function0 built from the nav controller. It then puts the shared
 * empty NavComposables lambda into bottomBarSlot and shows ComparePlansScreen for the view model.
 * The three callbacks belong to the caller; this class only feeds them values and draws only the
 * screen.
 */
package com.zoho.invoice.settings.subscription2.navigation;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.text.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zoho.invoice.settings.subscription2.screens.ComparePlansScreenKt;
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComparePlansRouteContent implements Function4 {
    public final Function1 titleCallback;
    public final Function1 onBackClick;
    public final NavHostController navController;
    public final Function1 bottomBarSlot;
    public final InAppSubscribeViewModel viewModel;

    public ComparePlansRouteContent(Function1 titleCallback, Function1 onBackClick, NavHostController navHostController, Function1 bottomBarSlot, InAppSubscribeViewModel inAppSubscribeViewModel) {
        this.titleCallback = titleCallback;
        this.onBackClick = onBackClick;
        this.navController = navHostController;
        this.bottomBarSlot = bottomBarSlot;
        this.viewModel = inAppSubscribeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // z0_2.a receives the boxed changed flags together with both arguments and their parameter
        // names. Its int result is used only as the flags for the trace event.
        int intValue = z0_2.a((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        // The trace start here and the end below each run only while tracing is on. The key and
        // the source text only label the trace.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(842309436, intValue, -1, "com.zoho.invoice.settings.subscription2.navigation.inAppSubscribeComparePlans.<anonymous> (IN_APP_SUBSCRIBE_COMPARE_PLANS_ROUTE.kt:19)");
        }
        // The string is resolved through the composer on every composition and is not cached here.
        this.titleCallback.invoke(StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_compare_plans, composer, 0));
        NavHostController navHostController = this.navController;
        // The Function0 is kept in the composition and rebuilt only when the nav controller
        // instance changes or nothing has been stored yet. As a result, onBackClick receives the
        // same object across recompositions with the same controller.
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new q0_2(navHostController, 11);
            composer.updateRememberedValue(rememberedValue);
        }
        this.onBackClick.invoke((Function0) rememberedValue);
        // The same static instance is passed every time, so the slot never sees a new lambda from
        // this call.
        this.bottomBarSlot.invoke(NavComposables.composable);
        // A changed value of 0 gives the screen no hints about its parameter, so it compares the
        // view model itself.
        ComparePlansScreenKt.ComparePlansScreen(this.viewModel, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
