/*
 * Restart lambda that calls TemplateCustomizeComposables.TemplateSettingLayout again with the
 * captured TemplateCustomizeState, enabled flag, modifier and four callbacks.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomizeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateSettingsComposable implements Function2 {
    /**
     * Holds a TemplateCustomizeState, passed as the first argument to TemplateSettingLayout.
     */
    public final TemplateCustomizeState viewModel;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function1 onNameChange;
    public final Function1 onBodyChange;
    public final int $dirty;

    /**
     * Values are stored by reference, so each restart gets the same callback objects that were
     * first captured.
     */
    public TemplateSettingsComposable(TemplateCustomizeState viewModel, boolean enabled, Modifier modifier, Function0 onBack, Function0 onSave, Function1 onNameChange, Function1 onBodyChange, int dirty) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onNameChange = onNameChange;
        this.onBodyChange = onBodyChange;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The changed argument is ignored; only $dirty | 1 is used. For example, 2 becomes 3
        // before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
        TemplateCustomizeComposables.TemplateSettingLayout(this.viewModel, this.enabled, this.modifier, this.onBack, this.onSave, this.onNameChange, this.onBodyChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
