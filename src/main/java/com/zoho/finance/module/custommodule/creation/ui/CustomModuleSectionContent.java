/*
 * Compose content that passes the current CMActionState to handleAttachmentState, together with a
 * callback bound to the view model and the view model itself. The callback object is remembered
 * and recreated only when the view model instance changes. Recompositions caused by a new action
 * state therefore reuse the same callback.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.zoho.finance.module.custommodule.common.CMActionState;
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CustomModuleSectionContent implements Function2 {
    public final CustomFieldCreationViewModel viewModel;
    public final State moduleState;

    public CustomModuleSectionContent(CustomFieldCreationViewModel viewModel, State moduleState) {
        this.viewModel = viewModel;
        this.moduleState = moduleState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = (Integer) changedObj;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-122094686, changedFlags, -1,
                        "com.zoho.finance.module.custommodule.creation.ui.CustomModuleCreationScreen.<anonymous>.<anonymous> (CustomModuleCreationScreen.kt:809)");
            }
            // Reading moduleState inside the body subscribes this scope to it, so each new action
            // state recomposes this content.
            CMActionState value = (CMActionState) moduleState.getValue();
            CustomFieldCreationViewModel viewModel = this.viewModel;
            boolean changedInstance = composer.changedInstance(viewModel);
            Object existing = composer.rememberedValue();
            // The cached object is replaced when the view model instance differs or the slot is
            // still empty on first composition.
            if (changedInstance || existing == Composer.Companion_2.getEmpty()) {
                existing = new CustomModuleCreationScreenKt$CustomModuleCreationScreen$6$4$1$1(viewModel);
                composer.updateRememberedValue(existing);
            }
            // The cast through KFunction to Function1 requires the cached object to be a
            // one-argument function reference.
            CustomModuleCreationScreenKt.handleAttachmentState(value, (Function1) (KFunction) existing, viewModel, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, handleAttachmentState is not called again for this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
