/*
 * Re-invokes AppTextComponents.StyledText with the captured text, modifier, colour, TextStyle,
 * font size and weight. The change flags get the force bit, and the defaults mask is kept as
 * captured, so omitted parameters keep their default values.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final String value;
    public final Modifier pModifier;
    public final long color;
    public final TextStyle textStyle;
    /**
     * Stored as a long, not a TextUnit, and passed through as a long.
     */
    public final long fontSize;
    public final long fontWeight;
    public final int changed;
    /**
     * Default-argument bitmask forwarded to StyledText without change.
     */
    public final int defaults;

    public StyledTextContent(String str, Modifier modifier, long j, TextStyle textStyle, long j10, long j11, int i10, int i11) {
        this.value = str;
        this.pModifier = modifier;
        this.color = j;
        this.textStyle = textStyle;
        this.fontSize = j10;
        this.fontWeight = j11;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // color, fontSize and fontWeight are all longs; they must keep this order, because the
        // compiler cannot catch a swap between them.
        AppTextComponents.StyledText(this.value, this.pModifier, this.color, this.textStyle, this.fontSize, this.fontWeight, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
