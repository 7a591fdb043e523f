/*
 * Restart lambda that calls TemplateCustomizeComposables.TemplateToggle again with the captured
 * enabled flag and onClick.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TemplateToggleComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int $dirty;

    public TemplateToggleComposable(boolean enabled, Function0 onClick, int dirty) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The changed argument is ignored. $dirty 0 becomes 1 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
        TemplateCustomizeComposables.TemplateToggle(this.enabled, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
