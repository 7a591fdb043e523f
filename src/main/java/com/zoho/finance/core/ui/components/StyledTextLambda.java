/*
 * Saves the arguments of one AppText.styledText call and replays it when invoked with a Composer,
 * discarding the second argument. It has a single flag word and no defaults value.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final TextStyle style;
    public final long fontSize;
    /**
     * A raw long forwarded unchanged, as are color and fontSize.
     */
    public final long lineHeight;
    public final int changed;

    public StyledTextLambda(String text, Modifier modifier, long color, TextStyle style, long fontSize, long lineHeight, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set so the replayed call is forced rather than skipped.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppText.styledText(this.text, this.modifier, this.color, this.style, this.fontSize, this.lineHeight, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
