/*
 * Restart lambda that calls TemplateCustomizeComposables.TemplateSection again with the captured
 * TemplateCustomizeState, enabled flag and modifier.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomizeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemplateSectionComposable implements Function2 {
    /**
     * Holds a TemplateCustomizeState, passed as the first argument.
     */
    public final TemplateCustomizeState viewModel;
    public final boolean enabled;
    public final Modifier modifier;
    public final int $dirty;

    public TemplateSectionComposable(TemplateCustomizeState viewModel, boolean enabled, Modifier modifier, int dirty) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.modifier = modifier;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The changed argument of invoke is ignored. The flags are $dirty with bit 0 forced on, so
        // 4 becomes 5, and then go through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
        TemplateCustomizeComposables.TemplateSection(this.viewModel, this.enabled, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
