/*
 * Restart lambda for TemplateViewerScreenKt.TemplatePreviewCard. It keeps all nine of that call's
 * arguments plus the $dirty flags and passes them back in the same order, followed by the composer
 * and the updated flags.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateEditorComposable implements Function2 {
    public final long color;
    /**
     * Holds a TemplateListState, passed as the second argument to TemplatePreviewCard.
     */
    public final TemplateListState viewModel;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean isLoading;
    public final boolean isReadOnly;
    public final TemplatePreviewContent attachmentState;
    public final Function1 onAttachmentsChange;
    public final int $dirty;

    /**
     * Every argument is stored as given, with no null checks, so each restart reuses the same
     * objects.
     */
    public TemplateEditorComposable(long color, TemplateListState viewModel, Modifier modifier, Function0 onDismiss, Function0 onConfirm, boolean isLoading, boolean isReadOnly, TemplatePreviewContent attachmentState, Function1 onAttachmentsChange, int dirty) {
        this.color = color;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isLoading = isLoading;
        this.isReadOnly = isReadOnly;
        this.attachmentState = attachmentState;
        this.onAttachmentsChange = onAttachmentsChange;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The changed argument of invoke is ignored. The flags are $dirty | 1, so 8 becomes 9, and
        // then go through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
        TemplateViewerScreenKt.TemplatePreviewCard(this.color, this.viewModel, this.modifier, this.onDismiss, this.onConfirm, this.isLoading, this.isReadOnly, this.attachmentState, this.onAttachmentsChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
