/*
 * Renders the additional-parameters dialog inside a composable slot. On each run it reads the
 * additional params from the loaded UI state, builds or reuses a select callback and a dismiss
 * callback, and passes them with the selection view model to CMAdditionalParamsDialog. The select
 * callback is cached against the sheet state, the detail view model and the UI state. The dismiss
 * callback is cached against the sheet state and the view model only. Both callbacks live in the
 * composer's remembered slots, so they must be read in the same order on every run.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import model.DeleteConfirmationContent;

import app.compose.NavigationActionLambda;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailsViewModel;
import com.zoho.finance.module.custommodule.details.viewmodel.DetailUiState;

import components.BottomSheetState2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdditionalParamsDialogLambda implements Function2 {
    public final DetailUiState $uiState;
    public final CustomModuleDetailsViewModel $selectionState;
    public final BottomSheetState2 $state;
    public final CustomModuleDetailViewModel $viewModel;

    public AdditionalParamsDialogLambda(DetailUiState uiState, CustomModuleDetailsViewModel selectionState,
                                 BottomSheetState2 state, CustomModuleDetailViewModel viewModel) {
        this.$uiState = uiState;
        this.$selectionState = selectionState;
        this.$state = state;
        this.$viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) num;
        // When the low two bits of $changed equal 2, no input changed; if the composer also allows
        // skipping, the body is skipped and skipToGroupEnd keeps the slot table in step.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1342330922, $changed, -1, "com.zoho.finance.module.custommodule.details.ui.HandleMenuActions.<anonymous>.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:1672)");
            }
            DetailUiState detailUiState = this.$uiState;
            // The state must be LoadedState; any other state fails this cast with a
            // ClassCastException.
            List<DeleteConfirmationContent> additionalParams = ((DetailUiState.LoadedState) detailUiState).additionalParams;

            BottomSheetState2 bottomSheetState2 = this.$state;
            CustomModuleDetailViewModel viewModel = this.$viewModel;
            // The non-short-circuit | makes every changed call run and record its key on each
            // pass, even after an earlier key already reported a change.
            boolean selectKeysChanged = $composer.changed(bottomSheetState2) | $composer.changedInstance(viewModel) | $composer.changed(detailUiState);

            Object onSelect = $composer.rememberedValue();
            // getEmpty means nothing is stored yet, which is the first composition; otherwise the
            // stored callback is reused unless one of the three keys changed.
            if (selectKeysChanged || onSelect == Composer.Companion.getEmpty()) {
                onSelect = new androidx.lifecycle.compose.p(bottomSheetState2, viewModel, 1, detailUiState);
                $composer.updateRememberedValue(onSelect);
            }

            Function1 function1 = (Function1) onSelect;

            // The UI state is not a key here, so a new state on its own keeps the old dismiss
            // callback.
            boolean dismissKeysChanged = $composer.changed(bottomSheetState2) | $composer.changedInstance(viewModel);

            Object onDismiss = $composer.rememberedValue();
            if (dismissKeysChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new NavigationActionLambda(2, bottomSheetState2, viewModel);
                $composer.updateRememberedValue(onDismiss);
            }

            Function0 function0 = (Function0) onDismiss;

            // Passing 0 as the changed flags tells the dialog nothing about its arguments, so it
            // compares them itself.
            CMAdditionalParamsDialogKt.CMAdditionalParamsDialog(additionalParams, this.$selectionState, function1, function0, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
