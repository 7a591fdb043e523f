/*
 * Captures every argument of one AppText.annotatedText call so the call can be run again later as
 * a Function2 of a Composer and an int. Invoke casts the first argument to Composer and replays
 * the call with the stored values.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnotatedTextLambda implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final TextStyle style;
    public final int maxLines;
    public final long fontSize;
    public final long letterSpacing;
    public final int textAlign;
    /**
     * Flags recorded when the call was first made. Invoke sets bit 0 on them and passes them
     * through updateChangedFlags, while defaults is forwarded exactly as stored.
     */
    public final int changed;
    public final int defaults;

    public AnnotatedTextLambda(AnnotatedString text, Modifier modifier, long color, TextStyle style, int maxLines, long fontSize, long letterSpacing, int textAlign, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The int that invoke receives is ignored, so every replay of this object sends identical
        // flags and values.
        AppText.annotatedText(this.text, this.modifier, this.color, this.style, this.maxLines, this.fontSize, this.letterSpacing, this.textAlign, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
