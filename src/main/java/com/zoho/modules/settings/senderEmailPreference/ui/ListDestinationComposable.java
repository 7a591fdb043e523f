/*
 * Navigation destination content for the add-new-sender screen. It collects the view model's
 * sender email preference response as lifecycle-aware state, reads its users list, and passes that
 * with the state holder and a back callback to AddNewSenderEmailPreference. The back callback
 * wraps the NavHostController and is kept in the composition until a different controller instance
 * arrives.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceResponseModel;
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel;

import composefunctions.ComposeItemRenderer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import preferencestate.SenderEmailPreferenceStateHolder;
import usermodel.SenderUser;

public final class ListDestinationComposable implements ComposeItemRenderer {
    public final SenderEmailPreferenceStateHolder stateHolder;
    public final SenderEmailPreferenceViewModel viewModel;
    public final NavHostController navController;

    public ListDestinationComposable(SenderEmailPreferenceStateHolder senderEmailPreferenceStateHolder, SenderEmailPreferenceViewModel senderEmailPreferenceViewModel, NavHostController navHostController) {
        this.stateHolder = senderEmailPreferenceStateHolder;
        this.viewModel = senderEmailPreferenceViewModel;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int iIntValue = androidx.camera.camera2.internal.z0_2.a((Integer) obj4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(571751346, iIntValue, -1, "com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceNavigation.<anonymous>.<anonymous>.<anonymous> (SenderEmailPreferenceNavigation.kt:194)");
        }
        // Each new response value recomposes this content, so the users list passed on is the
        // latest one collected; the cast assumes the flow holds SenderEmailPreferenceResponseModel
        // values.
        ArrayList<SenderUser> users = ((SenderEmailPreferenceResponseModel) FlowExtKt.collectAsStateWithLifecycle(this.viewModel.getSenderEmailPreferenceResponse(),
                (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue()).getUsers();
        NavHostController navHostController = this.navController;
        // Rebuilding on a new controller instance keeps the callback from navigating through a
        // NavHostController that is no longer in use.
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigateBackCallback(navHostController);
            composer.updateRememberedValue(rememberedValue);
        }
        // Flags 0 leave AddNewSenderEmailPreference to compare its arguments itself.
        AddNewSenderEmailPreferenceKt.AddNewSenderEmailPreference(this.stateHolder, users, (Function0) rememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
