/*
 * Composable lambda with two bodies chosen by the constructor used. The view-model constructor
 * (kind 0) renders the more-options sheet content. It collects the view model's bottom actions,
 * menu items and selected items as lifecycle-aware state, remembers two callbacks keyed on the
 * sheet and the view model, and passes them with the flag to MoreOptionsContent. The
 * preference-screen constructor (kind 1) renders one general preference row whose title depends on
 * the flag and whose click action is remembered from the flag, the screen and the callback.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;
import com.zoho.invoice.compose.components.SpacerComponents;
import com.zoho.invoice.modules.currency.kotlin.ui.ConditionalSetAction;
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen;

import components.BottomSheetState2;

import app.trigger.model.BottomActions;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    // Selects which lambda body runs in invoke
    public final int kind;
    /**
     * Holds the view model for kind 0 and the preference screen for kind 1; invoke casts it back
     * according to kind.
     */
    public final Object primary;
    public final boolean flag;
    /**
     * Holds the bottom sheet for kind 0 and the click callback for kind 1.
     */
    public final Object secondary;

    public ComposableContentLambda(CustomModuleDetailViewModel customModuleDetailViewModel, boolean z, BottomSheetState2 bottomSheetState) {
        this.kind = 0;
        this.primary = customModuleDetailViewModel;
        this.flag = z;
        this.secondary = bottomSheetState;
    }

    public ComposableContentLambda(boolean z, GeneralPreferenceScreen generalPreferenceScreen, Function0 function0) {
        this.kind = 1;
        this.flag = z;
        this.primary = generalPreferenceScreen;
        this.secondary = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                CustomModuleDetailViewModel customModuleDetailViewModel = (CustomModuleDetailViewModel) this.primary;
                BottomSheetState2 bottomSheetState = (BottomSheetState2) this.secondary;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Skips the whole body when the composer reports that nothing needs to run; the
                // else branch then jumps past this group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1089398847, intValue, -1, "com.zoho.finance.module.custommodule.details.ui.HandleMenuActions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:1459)");
                    }
                    // Each flow is collected with the default lifecycle arguments, so collection
                    // runs only while the lifecycle is at least started, and the last value is
                    // kept otherwise. Reading getValue below makes every emission recompose this
                    // lambda.
                    State bottomActionsState = FlowExtKt.collectAsStateWithLifecycle(customModuleDetailViewModel.bottomActions, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    State menuItemsState = FlowExtKt.collectAsStateWithLifecycle(customModuleDetailViewModel.menuItems, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    State selectedItemsState = FlowExtKt.collectAsStateWithLifecycle(customModuleDetailViewModel.selectedItems, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                    BottomActions bottomActions = (BottomActions) bottomActionsState.getValue();
                    List menuItems = (List) menuItemsState.getValue();
                    Set selectedItems = (Set) selectedItemsState.getValue();
                    // Rebuilds the item callback when the sheet or view model changes, or on first
                    // composition when the slot is empty. Otherwise the same instance is reused,
                    // so MoreOptionsContent receives a stable argument.
                    boolean changedInstance = composer.changed(bottomSheetState) | composer.changedInstance(customModuleDetailViewModel);
                    Object nextSlot = composer.rememberedValue();
                    if (changedInstance || nextSlot == Composer.Companion.getEmpty()) {
                        nextSlot = new androidx.compose.foundation.gestures.r(5, bottomSheetState, customModuleDetailViewModel);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function1 function1 = (Function1) nextSlot;
                    // The dismiss action depends only on the sheet, so only a change of sheet
                    // replaces it.
                    boolean changedInstance2 = composer.changed(bottomSheetState);
                    Object nextSlot2 = composer.rememberedValue();
                    if (changedInstance2 || nextSlot2 == Composer.Companion.getEmpty()) {
                        nextSlot2 = new ComponentRefreshAction(bottomSheetState, 0);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    // The flag is passed through unchanged. The two remembered slots above are
                    // read in the same order on every run, and that order must stay fixed between
                    // compositions for the remembered values to line up.
                    CustomModuleDetailScreenKt.MoreOptionsContent(bottomActions, menuItems, this.flag, selectedItems, function1, (Function0) nextSlot2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                GeneralPreferenceScreen generalPreferenceScreen = (GeneralPreferenceScreen) this.primary;
                Function0 function0 = (Function0) this.secondary;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1310135659, intValue2, -1, "com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceViewHandler.GeneralPreferenceView.<anonymous> (GeneralPreferenceViewHandler.kt:154)");
                    }
                    // The replace group brackets the remembered slot below, so its position is
                    // tracked apart from the surrounding content.
                    composer2.startReplaceGroup(1883694247);
                    boolean z = this.flag;
                    // With the flag set, the row shows the rounding increment title; otherwise it
                    // shows the general preferences title.
                    String title = StringResources_androidKt.stringResource(z ? com.zoho.erp.manufacturing.R.string.zb_android_configure_rounding_increment : com.zoho.erp.manufacturing.R.string.zb_preferences_general, composer2, 0);
                    long backgroundColor = ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zb_setting_status, composer2, 0);
                    // All three captured values key the click action, so a change to any of them
                    // produces a new ConditionalSetAction built from the current values.
                    boolean keysChanged = composer2.changed(z) | composer2.changedInstance(generalPreferenceScreen) | composer2.changed(function0);
                    Object nextSlot3 = composer2.rememberedValue();
                    if (keysChanged || nextSlot3 == Composer.Companion.getEmpty()) {
                        nextSlot3 = new ConditionalSetAction(z, generalPreferenceScreen, function0);
                        composer2.updateRememberedValue(nextSlot3);
                    }
                    // Passes the background color, the title and the remembered click action; the
                    // other slots are given as null or false.
                    SpacerComponents.PreferenceItem(null, backgroundColor, title, false, null, null, null, (Function0) nextSlot3, composer2, 0, 121);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
