/*
 * Stores every argument of one AppText.TextWithLayout call and replays it when given a Composer.
 * Besides the styling values, it keeps an onTextLayout callback, which is forwarded as the same
 * object on each replay. Two change masks are kept: only the first is forced with bit 0, and both
 * go through updateChangedFlags. The defaults mask is sent as stored.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextStyleInvoker implements Function2 {

    // Captured outer parameters are final

    public final long color;

    public final long letterSpacing;

    public final long lineHeight;

    public final int maxLines;

    /**
     * This is the first change mask. It is re-sent as changedFlags | 1, for example 0 becomes 1.
     */
    public final int changedFlags;

    /**
     * This is the second change mask. It is adjusted through updateChangedFlags without adding the
     * force bit.
     */
    public final int changedFlags2;

    /**
     * The defaults mask is the final argument and is not modified.
     */
    public final int defaultFlags;

    public final String text;

    public final TextAlign textAlign;

    public final FontWeight fontWeight;

    public final Modifier modifier;

    /**
     * The layout callback captured at construction is handed to every replay.
     */
    public final Function1 onTextLayout;

    public final TextStyle textStyle;

    public final TextUnit fontSize;

    /**
     * The order follows the TextWithLayout call, where fontWeight comes before letterSpacing. This
     * differs from StyledTextInvoker, so the two constructors are not interchangeable.
     */
    public TextStyleInvoker(String text, Modifier modifier, TextAlign textAlign, long color, TextUnit fontSize, FontWeight fontWeight, long letterSpacing, long lineHeight, TextStyle textStyle, Function1 onTextLayout, int maxLines, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textStyle = textStyle;
        this.onTextLayout = onTextLayout;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A non-Composer first argument throws ClassCastException; the second argument is unused.
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        AppText.TextWithLayout(text, modifier, textAlign, color, fontSize, fontWeight, letterSpacing,
                lineHeight, textStyle, onTextLayout, maxLines, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2), defaultFlags);
        return Unit.INSTANCE;
    }
}
