/*
 * Restart lambda that calls TemplateViewerScreenKt.PreviewTopBar again with the enabled flag,
 * title and onChange it captured when it was created.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateBodyComposable implements Function2 {
    public final boolean enabled;
    public final String title;
    public final Function1 onChange;
    public final int $dirty;

    public TemplateBodyComposable(boolean enabled, String title, Function1 onChange, int dirty) {
        this.enabled = enabled;
        this.title = title;
        this.onChange = onChange;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The changed argument of invoke is ignored. The flags come from $dirty with bit 0 set, so
        // $dirty 0 becomes 1 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
        TemplateViewerScreenKt.PreviewTopBar(this.enabled, this.title, this.onChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
