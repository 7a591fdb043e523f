/*
 * Keeps the arguments of one AppButton.buttonText call and replays it on invoke with the supplied
 * Composer. Unlike StyledTextLambda, fontSize is held as a TextUnit object rather than a raw long.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextUnitLambda implements Function2 {
    public final String text;
    public final long color;
    public final Modifier modifier;
    /**
     * An object reference, so it holds whatever the caller passed, including null, and is
     * forwarded unchanged.
     */
    public final TextUnit fontSize;
    public final TextStyle style;
    public final int changed;

    public TextUnitLambda(String text, long color, Modifier modifier, TextUnit fontSize, TextStyle style, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the stored flags, with bit 0 forced, are used.
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppButton.buttonText(this.text, this.color, this.modifier, this.fontSize, this.style, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
