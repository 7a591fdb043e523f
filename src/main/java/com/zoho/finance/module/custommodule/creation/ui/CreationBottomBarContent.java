/*
 * Compose content for the creation screen's bottom action bar, run by the runtime with a composer
 * and changed flags. While the UI load state is in progress it draws nothing. Otherwise it reads
 * the form state to decide whether the buttons are enabled, and the save-action state to pick a
 * secondary label and click handler. It then passes these, with a handler built from
 * DeleteConfirmationContent, to BottomActionBar.ActionButtons. Every handler is cached in the
 * composition and rebuilt only when the focus manager, view model or context instance changes.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import android.content.Context;

import androidx.browser.trusted.c_2;
import androidx.compose.material3.un_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import actionbar.BottomActionBar;

import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;

import customfield.CustomFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.state.LoadState2;
import app.ui.state.SaveAction;

public final class CreationBottomBarContent implements Function2 {
    public final FocusManager focusManager;
    public final CustomFieldCreationViewModel viewModel;
    public final Context context;
    public final State uiState;
    public final State formState;
    public final State submitState;
    public final MutableState confirmState;

    public CreationBottomBarContent(FocusManager focusManager, CustomFieldCreationViewModel viewModel, Context context, State uiState, State formState, State submitState, MutableState confirmState) {
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.context = context;
        this.uiState = uiState;
        this.formState = formState;
        this.submitState = submitState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        // The body runs unless the low two flag bits equal 2, which signals that nothing the
        // lambda reads has changed; the second argument carries the force bit. On a skip,
        // skipToGroupEnd moves the composer past this group so the slot table stays aligned.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // Trace start and end are each guarded by the same check, so they always come as a
            // pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1547916903, changedFlags, -1,
                        "com.zoho.finance.module.custommodule.creation.ui.CustomModuleCreationScreen.<anonymous>.<anonymous> (CustomModuleCreationScreen.kt:320)");
            }
            // The in-progress branch still opens and closes an empty replace group, so each
            // outcome occupies its own group and switching between them does not shift the slots
            // of the other.
            if (!(((LoadState2) uiState.getValue()) instanceof LoadState2.LoadStateInProgress)) {
                composer.startReplaceGroup(-1071238615);
                // Buttons are enabled only while the form state reports it is not loading.
                boolean enabled = !((CustomFieldState) formState.getValue()).isLoading;
                State submitStateLocal = submitState;
                // Label choice: SaveAndSubmit gives the save-and-submit string, SaveAndApprove
                // gives the save-and-approve string, and any other action gives a null label
                // inside an empty group.
                SaveAction value = (SaveAction) submitStateLocal.getValue();
                boolean isSubmit = value instanceof SaveAction.SaveAndSubmit;
                Function0 function = null;
                int groupKey;
                int labelRes;
                String label;
                if (isSubmit) {
                    groupKey = 1489480565;
                    labelRes = com.zoho.erp.manufacturing.R.string.zb_cm_save_and_submit;
                    label = c_2.d(composer, groupKey, labelRes, composer, 0);
                } else if (!(value instanceof SaveAction.SaveAndApprove)) {
                    composer.startReplaceGroup(-1070546634);
                    composer.endReplaceGroup();
                    label = null;
                } else {
                    groupKey = 1489484214;
                    labelRes = com.zoho.erp.manufacturing.R.string.zb_cm_save_and_approve;
                    label = c_2.d(composer, groupKey, labelRes, composer, 0);
                }
                // The handler is chosen by the same two cases as the label; for any other save
                // action, function stays null.
                SaveAction currentValue = (SaveAction) submitStateLocal.getValue();
                boolean isSubmitCheck = currentValue instanceof SaveAction.SaveAndSubmit;
                FocusManager focusManager = this.focusManager;
                CustomFieldCreationViewModel viewModel = this.viewModel;
                Context context = this.context;
                if (isSubmitCheck) {
                    composer.startReplaceGroup(-1070314815);
                    // The non-short-circuit | makes every changedInstance call run, because each
                    // call reads and records its own slot and skipping one would misalign later
                    // slots. The cached handler is replaced when any captured instance differs or
                    // nothing has been stored yet.
                    boolean changedAny = composer.changedInstance(focusManager) | composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object handler = composer.rememberedValue();
                    if (changedAny || handler == Composer.Companion_2.getEmpty()) {
                        handler = new un_2(focusManager, viewModel, 1, context);
                        composer.updateRememberedValue(handler);
                    }
                    function = (Function0) handler;
                    composer.endReplaceGroup();
                } else if (currentValue instanceof SaveAction.SaveAndApprove) {
                    composer.startReplaceGroup(-1069722064);
                    boolean changedAny = composer.changedInstance(focusManager) | composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object handler = composer.rememberedValue();
                    if (changedAny || handler == Composer.Companion_2.getEmpty()) {
                        // Unlike the submit handler, the approve handler also receives
                        // confirmState.
                        handler = new PlaceholderContent(focusManager, viewModel, context, confirmState);
                        composer.updateRememberedValue(handler);
                    }
                    function = (Function0) handler;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1069335402);
                    composer.endReplaceGroup();
                }
                // The DeleteConfirmationContent handler is remembered in the outer group, so it
                // exists whichever save action is current.
                boolean changedAny = composer.changedInstance(focusManager) | composer.changedInstance(viewModel) | composer.changedInstance(context);
                Object handler = composer.rememberedValue();
                if (changedAny || handler == Composer.Companion_2.getEmpty()) {
                    handler = new DeleteConfirmationContent(focusManager, viewModel, context);
                    composer.updateRememberedValue(handler);
                }
                // The last two ints are the changed mask and the defaults mask: 9 is binary 1001,
                // marking the first and fourth arguments as defaulted, which are the two nulls
                // passed here.
                BottomActionBar.ActionButtons(null, label, enabled, null, (Function0) handler, function, composer, 0, 9);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1069266085);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
