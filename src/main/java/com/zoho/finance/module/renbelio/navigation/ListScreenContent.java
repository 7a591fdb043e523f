/*
 * Composable body for the list destination. Each run starts a one-time effect built from the
 * controller, the RenbeLioNavItem and two MutableState holders, then colors the navigation bar
 * with zf_renbelio_bottom_bar_bg. It reads a jobcard status flag from the back stack entry's
 * saved state and renders RenbeLioListScreen with that flag and four remembered callbacks. Each
 * callback is rebuilt only when the value it captures changes: the back stack entry, the
 * controller, or the context.
 */
package com.zoho.finance.module.renbelio.navigation;

import android.content.Context;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.k0_2;
import androidx.compose.foundation.q1_2;
import androidx.compose.foundation.text.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.composables.RenbeLioNavItem;

import com.zoho.finance.module.renbelio.list.ui.RenbeLioListScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListScreenContent implements qq.n {
    public final MutableState renbeLioState;
    public final NavHostController navController;
    public final RenbeLioNavItem viewModel;
    public final MutableState refreshState;
    public final Context context;

    public ListScreenContent(Context context, MutableState renbeLioState, MutableState refreshState, NavHostController navController, RenbeLioNavItem viewModel) {
        this.renbeLioState = renbeLioState;
        this.navController = navController;
        this.viewModel = viewModel;
        this.refreshState = refreshState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        AnimatedContentScope composable = (AnimatedContentScope) arg1;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) arg2;
        Composer composer = (Composer) arg3;
        int i = z0_2.a((Integer) arg4, composable, "$this$composable", backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(368975285, i, -1, "com.zoho.finance.module.renbelio.navigation.SetUpRenbeLioNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenbeLioNavigation.kt:96)");
        }
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.renbeLioState;
        NavHostController navHostController = this.navController;
        RenbeLioNavItem viewModel = this.viewModel;
        MutableState mutableState2 = this.refreshState;
        // The checks are joined with | rather than ||, so every changed call runs. Each call reads
        // its own slot, and short-circuiting would skip slots and misalign the composition. The
        // state holders and viewModel are compared by equality, the controller by identity.
        boolean keysChanged = composer.changed(mutableState) | composer.changedInstance(navHostController) | composer.changed(viewModel) | composer.changed(mutableState2);
        Object effect = composer.rememberedValue();
        if (keysChanged || effect == Composer.Companion.getEmpty()) {
            effect = new RenbeLioNavigationKt$SetUpRenbeLioNavigation$1$2$1$1$1$1$1(navHostController, viewModel, mutableState, mutableState2, null);
            composer.updateRememberedValue(effect);
        }
        // With Unit as the key, the effect launches once when this destination enters composition
        // and is not restarted on recomposition. An effect object rebuilt after a key change is
        // stored but not launched while the entry stays composed.
        EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 6);
        RenbeLioNavigationKt.RenbeLioNavigationBarColor(ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zf_renbelio_bottom_bar_bg, composer, 0), composer, 0);
        // Lifecycle-aware collection of this entry's saved-state flow for jobcard_status_changed,
        // starting from null. The value stays null until something writes that key, and the cast
        // to Boolean would fail if a value of another type were stored there.
        Boolean statusChanged = (Boolean) FlowExtKt.collectAsStateWithLifecycle(backStackEntry.getSavedStateHandle()
                .getStateFlow("jobcard_status_changed", null), (LifecycleOwner) null, (Lifecycle.State) null,
                (CoroutineContext) null, composer, 0, 7).getValue();
        // Keyed on the back stack entry by identity, so a new entry for this destination gets a
        // fresh callback.
        boolean changedInstance = composer.changedInstance(backStackEntry);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new q1_2(backStackEntry, 13);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        // The two controller callbacks each have their own changedInstance check, so both are
        // rebuilt when the controller instance changes.
        boolean changedInstance2 = composer.changedInstance(navHostController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new k0_2(navHostController, 15);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 function1 = (Function1) rememberedValue2;
        boolean changedInstance3 = composer.changedInstance(navHostController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new androidx.compose.foundation.lazy.staggeredgrid.q(navHostController, 14);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function1 function12 = (Function1) rememberedValue3;
        Context context = this.context;
        // The Function3 callback captures the context and is rebuilt only when a different context
        // instance is held.
        boolean changedInstance4 = composer.changedInstance(context);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new t3_2(context, 1);
            composer.updateRememberedValue(rememberedValue4);
        }
        // Argument order: null first, then the status flag, the entry callback, the two controller
        // callbacks and the context callback.
        RenbeLioListScreenKt.RenbeLioListScreen(null, statusChanged, function0, function1, function12, (Function3) rememberedValue4, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Returns the same Unit that served as the LaunchedEffect key.
        return unit;
    }
}
