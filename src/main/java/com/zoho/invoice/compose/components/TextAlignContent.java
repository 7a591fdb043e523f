/*
 * Re-invokes AppTextComponents.TextAlignText with the captured text, modifier, alignment, colour,
 * size, weight and style. It forces the call to run by setting bit 0 of the change flags, while
 * the defaults mask keeps recording which optional arguments were omitted.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextAlignContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextAlign textAlign;
    public final long color;
    public final TextUnit fontSize;
    public final long fontWeight;
    public final int fontStyle;
    /**
     * Change bits from the first call; updateChangedFlags(changed | 1) derives the word used when
     * this object re-runs the text.
     */
    public final int changed;
    /**
     * Passed through as is, so parameters left at their defaults on the first call stay defaulted.
     */
    public final int defaults;

    public TextAlignContent(String str, Modifier modifier, TextAlign textAlign, long j, TextUnit textUnit, long j11, int i, int i10, int i11) {
        this.text = str;
        this.modifier = modifier;
        this.textAlign = textAlign;
        this.color = j;
        this.fontSize = textUnit;
        this.fontWeight = j11;
        this.fontStyle = i;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is cast but unused; the stored change word drives recomposition
        // instead.
        AppTextComponents.TextAlignText(this.text, this.modifier, this.textAlign, this.color, this.fontSize, this.fontWeight, this.fontStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
