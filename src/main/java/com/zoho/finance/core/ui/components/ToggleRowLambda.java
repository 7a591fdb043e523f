/*
 * Holds the arguments of one CustomFabKt.animatedFab call and runs it again when invoked with a
 * Composer. The second invoke argument is ignored.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRowLambda implements Function2 {
    public final String text;
    public final long color;
    /**
     * Passed as stored. Every field is final, so replaying with a different value needs a new
     * instance.
     */
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onToggle;
    public final int changed;

    public ToggleRowLambda(String text, long color, boolean expanded, Function0 onClick, Function0 onToggle, int changed) {
        this.text = text;
        this.color = color;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set so the replayed call is treated as forced.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CustomFabKt.animatedFab(this.text, this.color, this.expanded, this.onClick, this.onToggle, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
