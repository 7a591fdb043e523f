/*
 * Draws the bottom actions area of the detail screen unless the detail state is an error. On each
 * run it reads the detail state. For a non-error state it collects the view model's selected
 * fields with lifecycle awareness, reads the current bottom-actions model, and passes both with
 * two cached view-model callbacks to BottomActions. For the error state it emits an empty group,
 * so nothing is shown. Each branch has its own replace group, so switching between error and
 * non-error replaces that part of the slot table instead of mixing the two layouts.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.foundation.layout.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import model.BottomActionsModel;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailUiState;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailStateLambda implements Function2 {
    public final CustomModuleDetailViewModel $viewModel;
    public final State $detailState;
    public final State $selectedItem;

    public DetailStateLambda(State detailState, State selectedItem, CustomModuleDetailViewModel viewModel) {
        this.$viewModel = viewModel;
        this.$detailState = detailState;
        this.$selectedItem = selectedItem;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) num;
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1835503446, $changed, -1, "com.zoho.finance.module.custommodule.details.ui.CustomModuleDetailScreen.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:418)");
            }
            // Reading the State value here subscribes this scope, so a change of detail state
            // makes it run again.
            Object value = this.$detailState.getValue();
            if (!(value instanceof CustomModuleDetailUiState.DetailErrorState)) {
                // The group key separates this branch's slots from the empty error branch below.
                $composer.startReplaceGroup(2040554785);
                CustomModuleDetailViewModel viewModel = this.$viewModel;
                // The trailing 7 leaves the lifecycle owner, lifecycle state and coroutine context
                // at their defaults, even though nulls are passed for them.
                State selectedFields = FlowExtKt.collectAsStateWithLifecycle(viewModel.selectedFields, (LifecycleOwner) null,
                        (Lifecycle.State) null, (CoroutineContext) null, $composer, 0, 7);
                // The bottom-actions state must hold a BottomActionsModel; any other value fails
                // this cast.
                BottomActionsModel bottomActions = (BottomActionsModel) this.$selectedItem.getValue();

                Set set = (Set) selectedFields.getValue();

                // Both callbacks are keyed only on the view model instance, so they are rebuilt
                // only when the view model changes or on the first composition.
                boolean changedInstance = $composer.changedInstance(viewModel);
                Object viewModelTrigger = $composer.rememberedValue();
                if (changedInstance || viewModelTrigger == Composer.Companion.getEmpty()) {
                    viewModelTrigger = new y1_2(viewModel, 5);
                    $composer.updateRememberedValue(viewModelTrigger);
                }
                Function1 function1 = (Function1) viewModelTrigger;

                boolean changedInstance1 = $composer.changedInstance(viewModel);
                Object viewModelTrigger3 = $composer.rememberedValue();
                if (changedInstance1 || viewModelTrigger3 == Composer.Companion.getEmpty()) {
                    // Its remembered slot comes right after the first callback's slot, so the two
                    // must keep this order on every run.
                    viewModelTrigger3 = new ViewModelTrigger(viewModel, 0);
                    $composer.updateRememberedValue(viewModelTrigger3);
                }

                CustomModuleDetailScreenKt.BottomActions(bottomActions, set, function1,
                        (Function0) viewModelTrigger3, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // The error branch still opens and closes a group, so the slot table stays
                // balanced while nothing is drawn.
                $composer.startReplaceGroup(2041161176);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
