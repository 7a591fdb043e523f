/*
 * Replays HandleMenuActions with the view model, attachment preview state, sheet state, expanded
 * flag, two content slots and dismiss callback captured at construction.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.finance.attachments.ui.AttachmentPreviewState;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;

import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DetailSectionContent implements Function2 {
    public final CustomModuleDetailViewModel viewModel;
    public final AttachmentPreviewState attachmentState;
    /**
     * guard holds the bottom sheet state that HandleMenuActions receives as its third argument.
     */
    public final BottomSheetState2 guard;
    public final boolean expanded;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * Parameter names differ from the fields: attachmentsState fills attachmentState and
     * sheetState fills guard.
     */
    public DetailSectionContent(CustomModuleDetailViewModel customModuleDetailViewModel, AttachmentPreviewState attachmentsState, BottomSheetState2 sheetState, boolean expanded, Function3 leadingContent, Function3 trailingContent, Function0 onDismiss, int flags) {
        this.viewModel = customModuleDetailViewModel;
        this.attachmentState = attachmentsState;
        this.guard = sheetState;
        this.expanded = expanded;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The 1 bit forces HandleMenuActions to run again instead of skipping, and
        // updateChangedFlags adjusts the other stored bits for this new pass.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CustomModuleDetailScreenKt.HandleMenuActions(this.viewModel, this.attachmentState, this.guard, this.expanded, this.leadingContent, this.trailingContent, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
