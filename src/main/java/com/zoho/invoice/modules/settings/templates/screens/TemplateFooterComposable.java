/*
 * Restart lambda that calls TemplateCustomizeComposables.TemplateFooter again with the captured
 * label, modifier and enabled flag.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TemplateFooterComposable implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final int $dirty;

    /**
     * The constructor takes dirty first and label third, while TemplateFooter takes label,
     * modifier and enabled in that order.
     */
    public TemplateFooterComposable(int dirty, Modifier modifier, String label, boolean enabled) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The changed argument of invoke is ignored; only $dirty with bit 0 set is used.
        TemplateCustomizeComposables.TemplateFooter(this.label, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1));
        return Unit.INSTANCE;
    }
}
