/*
 * Navigation destination content for the sender email preference start screen. It builds six
 * navigation callbacks, four Function1 and two Function0, each capturing the same
 * NavHostController, and passes them with the view model and the captured onBackClick to
 * SenderEmailPreferenceScreenContent. Each callback sits in its own remembered slot and is
 * recreated only when changedInstance reports a new controller instance.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel;

import composefunctions.ComposeItemRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationEntryComposable implements ComposeItemRenderer {
    public final SenderEmailPreferenceViewModel viewModel;
    public final NavHostController navController;
    public final Function0 onBackClick;

    public NavigationEntryComposable(SenderEmailPreferenceViewModel viewModel, NavHostController navController, Function0 onBackClick) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue = androidx.camera.camera2.internal.z0_2.a((Integer) obj4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1981288455, iIntValue, -1, "com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceNavigation.<anonymous>.<anonymous>.<anonymous> (SenderEmailPreferenceNavigation.kt:140)");
        }
        NavHostController navHostController = this.navController;
        // The six remember blocks must run in the same order on every composition: rememberedValue
        // reads slots by position, so making one conditional would shift later blocks onto another
        // block's cached value.
        boolean zChangedInstance = composer.changedInstance(navHostController);
        Object objRememberedValue = composer.rememberedValue();
        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new androidx.compose.foundation.lazy.h(navHostController, 15);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 function1 = (Function1) objRememberedValue;
        // changedInstance is asked again for each slot because each call both compares and records
        // the controller in its own slot; reusing the first result would leave later slots
        // unrecorded.
        boolean zChangedInstance2 = composer.changedInstance(navHostController);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = new androidx.compose.foundation.a1_2(navHostController, 12);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function0 = (Function0) objRememberedValue2;
        boolean zChangedInstance3 = composer.changedInstance(navHostController);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            objRememberedValue3 = new androidx.compose.foundation.lazy.i(navHostController, 12);
            composer.updateRememberedValue(objRememberedValue3);
        }
        Function1 function12 = (Function1) objRememberedValue3;
        boolean zChangedInstance4 = composer.changedInstance(navHostController);
        Object objRememberedValue4 = composer.rememberedValue();
        if (zChangedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            objRememberedValue4 = new androidx.compose.foundation.text.modifiers.c_2(navHostController, 15);
            composer.updateRememberedValue(objRememberedValue4);
        }
        Function1 function13 = (Function1) objRememberedValue4;
        boolean zChangedInstance5 = composer.changedInstance(navHostController);
        Object objRememberedValue5 = composer.rememberedValue();
        if (zChangedInstance5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
            objRememberedValue5 = new androidx.compose.animation.core.s(navHostController, 12);
            composer.updateRememberedValue(objRememberedValue5);
        }
        Function1 function14 = (Function1) objRememberedValue5;
        boolean zChangedInstance6 = composer.changedInstance(navHostController);
        Object objRememberedValue6 = composer.rememberedValue();
        if (zChangedInstance6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
            objRememberedValue6 = new com.stripe.android.payments.bankaccount.ui.a_2(navHostController, 8);
            composer.updateRememberedValue(objRememberedValue6);
        }
        Function0 function02 = (Function0) objRememberedValue6;
        // The callbacks are positional, so the slot each lambda fills decides which action it
        // serves; onBackClick comes from the constructor and is not remembered here. Flags 0 leave
        // the screen to compare its arguments itself.
        DomainDetailsRow.SenderEmailPreferenceScreenContent(this.viewModel, function1, function0, function12, function13, function14, function02, this.onBackClick, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
