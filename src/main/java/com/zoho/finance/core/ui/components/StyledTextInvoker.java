/*
 * Stores the arguments of one AppText.StyledText call and replays it with a Composer. The text,
 * modifier, alignment, colour, font size, letter spacing, line height, line limit, font weight and
 * base text style are forwarded in capture order. Only the change mask is altered on replay, by
 * setting bit 0.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextInvoker implements Function2 {

    // Captured outer parameters are final

    public final long color;

    public final long letterSpacing;

    public final long lineHeight;

    public final int maxLines;

    /**
     * This is the change mask from the first call. It is re-sent as changedFlags | 1 after
     * updateChangedFlags, so a stored 6 becomes 7.
     */
    public final int changedFlags;

    /**
     * The defaults mask is passed as the final argument with no adjustment.
     */
    public final int defaultFlags;

    public final String text;

    public final TextAlign textAlign;

    public final FontWeight fontWeight;

    public final Modifier modifier;

    public final TextStyle textStyle;

    public final TextUnit fontSize;

    /**
     * The order must match the StyledText call. color, letterSpacing and lineHeight are all long,
     * so the compiler cannot catch a swap between them.
     */
    public StyledTextInvoker(String text, Modifier modifier, TextAlign textAlign, long color, TextUnit fontSize, long letterSpacing, long lineHeight, int maxLines, FontWeight fontWeight, TextStyle textStyle, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.fontWeight = fontWeight;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second invoke argument is ignored; only the Composer is used.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        AppText.StyledText(text, modifier, textAlign, color, fontSize, letterSpacing, lineHeight, maxLines,
                fontWeight, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
