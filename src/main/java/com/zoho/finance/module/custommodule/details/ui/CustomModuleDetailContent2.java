/*
 * Composable body for the detail screen's action area. It reads the current action and attachment
 * states, remembers two callbacks bound to the view model, and passes all four to
 * ActionStateContent.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.finance.attachments.ui.AttachmentsState;

import com.zoho.finance.module.custommodule.common.CMActionState;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CustomModuleDetailContent2 implements Function2 {

    /**
     * Both State fields are read during composition, so a change to either recomposes this body.
     */
    public final State $attachmentState$delegate;

    public final State $screenState$delegate;

    public final CustomModuleDetailViewModel $viewModel;

    public CustomModuleDetailContent2(State screenState, State attachmentState, CustomModuleDetailViewModel customModuleDetailViewModel) {
        this.$viewModel = customModuleDetailViewModel;
        this.$screenState$delegate = screenState;
        this.$attachmentState$delegate = attachmentState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Worked cases: changed = 2 gives (2 & 3) == 2, so the first argument is false, bit 0 is
        // clear, the composer may skip, and skipToGroupEnd runs. changed = 3 makes the first
        // argument true and sets the force bit, so the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Trace calls happen only while a trace is in progress, and the end call is guarded
            // the same way so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-249594481, intValue, -1, "com.zoho.finance.module.custommodule.details.ui.CustomModuleDetailScreen.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:773)");
            }
            CMActionState cMActionState = (CMActionState) this.$screenState$delegate.getValue();
            CustomModuleDetailViewModel customModuleDetailViewModel = this.$viewModel;
            boolean changedInstance = composer.changedInstance(customModuleDetailViewModel);
            // Remembered slots are positional, so the action-state callback is read before the
            // attachment callback on every pass; swapping these reads would give each callback the
            // other's stored object.
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when the view model instance changes or the slot is
            // still empty on first composition; otherwise the stored object is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CustomModuleDetailScreenKt$CustomModuleDetailScreen$5$6$1$1(customModuleDetailViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 stateCallback = (Function1) ((KFunction) rememberedValue);
            boolean changedInstanceForAttachments = composer.changedInstance(customModuleDetailViewModel);
            Object rememberedAttachmentCallback = composer.rememberedValue();
            if (changedInstanceForAttachments || rememberedAttachmentCallback == Composer.Companion.getEmpty()) {
                rememberedAttachmentCallback = new CustomModuleDetailScreenKt$CustomModuleDetailScreen$5$6$2$1(customModuleDetailViewModel);
                composer.updateRememberedValue(rememberedAttachmentCallback);
            }
            Function1 attachmentCallback = (Function1) ((KFunction) rememberedAttachmentCallback);
            AttachmentsState attachmentsState = (AttachmentsState) this.$attachmentState$delegate.getValue();
            // Passing 0 as changed gives ActionStateContent no hints, so it compares its arguments
            // itself.
            CustomModuleDetailScreenKt.ActionStateContent(cMActionState, stateCallback, attachmentCallback, attachmentsState, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
