/*
 * Stores the arguments of one AppIcon.filledIconButton call and replays them when invoked with a
 * Composer, so the button can be composed again from the same values. The second invoke argument
 * is discarded.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier iconModifier;
    public final Shape shape;
    public final long backgroundColor;
    public final long borderColor;
    public final PaddingValues contentPadding;
    public final ColorFilter colorFilter;
    public final Function0 onClick;
    /**
     * The caller's change flags. There is no defaults value here, because the call passes only one
     * flags value after the composer.
     */
    public final int changed;

    public ButtonLambda(Modifier modifier, Modifier iconModifier, Shape shape, long backgroundColor, long borderColor, PaddingValues contentPadding, ColorFilter colorFilter, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.iconModifier = iconModifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.contentPadding = contentPadding;
        this.colorFilter = colorFilter;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before the flags are updated. CustomFieldMultiSelect shows that bit
        // reaching shouldExecute as its force argument, so a replay runs instead of skipping.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppIcon.filledIconButton(this.modifier, this.iconModifier, this.shape, this.backgroundColor, this.borderColor, this.contentPadding, this.colorFilter, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
