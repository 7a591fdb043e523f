/*
 * Restart lambda that calls TemplateCustomizeComposables.TemplateItem again with the captured
 * template, ColorOption, enabled flag, callbacks, modifier and expandedState.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.invoice.model.templates.model.Template;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import options.ColorOption;

public final class TemplateItemComposable implements Function2 {
    public final Template template;
    public final ColorOption actions;
    public final boolean enabled;
    public final Function1 onTemplateSelect;
    public final Modifier modifier;
    /**
     * The same MutableState object is passed on every restart, so a value written through it is
     * seen by later calls.
     */
    public final MutableState expandedState;
    public final Function1 onChange;
    public final int $dirty;

    /**
     * dirty comes last and is the only value that is changed before forwarding.
     */
    public TemplateItemComposable(Template template, ColorOption actions, boolean enabled, Function1 onTemplateSelect, Modifier modifier, MutableState expandedState, Function1 onChange, int dirty) {
        this.template = template;
        this.actions = actions;
        this.enabled = enabled;
        this.onTemplateSelect = onTemplateSelect;
        this.modifier = modifier;
        this.expandedState = expandedState;
        this.onChange = onChange;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is set before updateChangedFlags, so 0 becomes 1, while the changed argument of
        // invoke is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
        TemplateCustomizeComposables.TemplateItem(this.template, this.actions, this.enabled, this.onTemplateSelect, this.modifier, this.expandedState, this.onChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
