/*
 * Restart lambda that calls TemplateGalleryPanels.TemplateHeader again with the captured title,
 * TemplatesGalleryState, modifier and four callbacks, in their original order.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateHeaderComposable implements Function2 {
    public final String title;
    /**
     * Holds a TemplatesGalleryState, passed as the second argument.
     */
    public final TemplatesGalleryState viewModel;
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function1 onTitleChange;
    public final Function0 onSave;
    public final Function1 onFieldChange;
    public final int $dirty;

    /**
     * Argument order matches the TemplateHeader call, except that dirty is last and is turned into
     * flags rather than passed as it is.
     */
    public TemplateHeaderComposable(String title, TemplatesGalleryState viewModel, Modifier modifier, Function0 onBack, Function1 onTitleChange, Function0 onSave, Function1 onFieldChange, int dirty) {
        this.title = title;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onTitleChange = onTitleChange;
        this.onSave = onSave;
        this.onFieldChange = onFieldChange;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The changed argument is ignored. For example, $dirty 2 becomes 3 before
        // updateChangedFlags, and the result goes after the composer.
        TemplateGalleryPanels.TemplateHeader(this.title, this.viewModel, this.modifier, this.onBack, this.onTitleChange, this.onSave, this.onFieldChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1));
        return Unit.INSTANCE;
    }
}
