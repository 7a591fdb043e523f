/*
 * Re-invokes AppTextComponents.TextStyleText with the captured text, colour, modifier, font size
 * and TextStyle. The change flags are forced with bit 0 before the call, and the defaults mask
 * passes through unchanged so omitted parameters keep their default values.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleContent implements Function2 {
    public final String value;
    public final long textColor;
    public final Modifier pModifier;
    public final TextUnit fontSize;
    public final TextStyle textStyle;
    /**
     * Holds the first call's change bits; this object only ever adds the force bit to them.
     */
    public final int changed;
    public final int defaults;

    public TextStyleContent(String str, long j, Modifier modifier, TextUnit textUnit, TextStyle textStyle, int i, int i10) {
        this.value = str;
        this.textColor = j;
        this.pModifier = modifier;
        this.fontSize = textUnit;
        this.textStyle = textStyle;
        this.changed = i;
        this.defaults = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Order here differs from field declaration order (value, textColor, pModifier, fontSize,
        // textStyle); it must match TextStyleText's signature.
        AppTextComponents.TextStyleText(this.value, this.textColor, this.pModifier, this.fontSize, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
