/*
 * Stores the arguments of one AppText.TextLabel call so it can be replayed with a Composer. It
 * forwards the text, colour, modifier, font size and line limit, sets bit 0 of the change mask and
 * passes the defaults mask unchanged.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelInvoker implements Function2 {

    // Captured outer parameters are final

    public final long color;

    public final long fontSize;

    public final int maxLines;

    /**
     * This is the original change mask. invoke sends changedFlags | 1 through updateChangedFlags,
     * for example 2 becomes 3.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public final String text;

    public final Modifier modifier;

    /**
     * The argument order matches TextLabel, with modifier between the two long values. Keep that
     * order, because color and fontSize share a type.
     */
    public TextLabelInvoker(String text, long color, Modifier modifier, long fontSize, int maxLines, int changedFlags, int defaultFlags) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Restarts the composable on recomposition with forced change flags
        AppText.TextLabel(text, color, modifier, fontSize, maxLines, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
