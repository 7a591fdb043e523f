/*
 * Draws an attachment area inside a composition: it shows the list held in attachmentsState, then
 * calls AttachmentActions with the sheet state and two handlers. Both handlers are built from the
 * view model and attachments state and kept in remember slots, so they are rebuilt only when one
 * of those two objects changes. The whole body is skipped when the runtime reports that nothing
 * changed.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.finance.attachments.ui.AttachmentSection;
import com.finance.attachments.ui.AttachmentViewKt;
import com.finance.attachments.ui.AttachmentsState;
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;

import components.BottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttachmentImageSection implements Function2 {
    public final BottomSheetState sheetState;
    public final AttachmentsState attachmentsState;
    public final CustomFieldCreationViewModel viewModel;

    public AttachmentImageSection(AttachmentsState attachmentsState, BottomSheetState sheetState, CustomFieldCreationViewModel viewModel) {
        this.attachmentsState = attachmentsState;
        this.sheetState = sheetState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        // The low two bits of the changed mask equal 2 only when the caller reports no change, so
        // changed = 2 gives 2 & 3 = 2 and lets the composer skip, while changed = 1 runs the body;
        // bit 0 is also passed as the force flag.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-414133259, intValue, -1, "com.zoho.finance.module.custommodule.creation.ui.CustomFieldAttachmentImageSection.<anonymous> (CustomModuleCreationScreen.kt:1327)");
            }
            AttachmentsState attachmentsState = this.attachmentsState;
            AttachmentViewKt.AttachmentsLisView(attachmentsState, composer, 0);
            CustomFieldCreationViewModel viewModel = this.viewModel;
            // The view model is compared by instance and the state by equality; the
            // non-short-circuit | makes both checks run every time, so each records its key and
            // the slot order stays the same across recompositions.
            boolean changedFirst = composer.changedInstance(viewModel) | composer.changed(attachmentsState);
            Object rememberedValue = composer.rememberedValue();
            if (changedFirst || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new androidx.compose.foundation.gestures.r(4, viewModel, attachmentsState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 firstHandler = (Function1) rememberedValue;
            // This second remembered handler reads the next slot, so it must keep its place after
            // the first one.
            boolean changedSecond = composer.changedInstance(viewModel) | composer.changed(attachmentsState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedSecond || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new androidx.compose.foundation.k0_2(8, viewModel, attachmentsState);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 secondHandler = (Function1) rememberedValue2;
            AttachmentSection.AttachmentActions(this.sheetState, attachmentsState, firstHandler, secondHandler, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
