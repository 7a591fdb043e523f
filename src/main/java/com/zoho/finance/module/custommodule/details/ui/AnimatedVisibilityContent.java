/*
 * Composable content lambda for the custom module detail screen that wraps the screen body in
 * AnimatedVisibility. The body shows only while the UI state is not a DetailErrorState and the
 * separate visibility state holds true. Both states are read on each run, so a change to either
 * recomposes this lambda and animates the body in or out. The view model is handed on to the inner
 * content lambda.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailUiState;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityContent implements Function2 {
    public final State uiState;
    public final State visibleState;
    public final CustomModuleDetailViewModel viewModel;

    public AnimatedVisibilityContent(State state, State state2, CustomModuleDetailViewModel customModuleDetailViewModel) {
        this.uiState = state;
        this.visibleState = state2;
        this.viewModel = customModuleDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs the body only when the composer reports that it must; otherwise the else branch
        // skips the group and the previous output stays on screen.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-866229784, intValue, -1, "com.zoho.finance.module.custommodule.details.ui.CustomModuleDetailScreen.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:441)");
            }
            // An error state hides the body whatever the flag says, so a flag of true with
            // DetailErrorState still gives false. The inner lambda is remembered under a fixed
            // key, so the same instance survives recompositions.
            AnimatedVisibilityKt.AnimatedVisibility(!(((CustomModuleDetailUiState) this.uiState.getValue()) instanceof CustomModuleDetailUiState.DetailErrorState) && ((Boolean) this.visibleState.getValue()).booleanValue(), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1942495760, true, new ScreenContentLambda(this.viewModel, 0), composer, 54), composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
