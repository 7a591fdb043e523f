/*
 * Stores the arguments of one AppTextComponents.Text call that uses an explicit TextStyle, so the
 * text can be recomposed from a Composer alone. invoke forwards them with three ints after the
 * style.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleComposable implements Function2 {
	/**
	 * Three ints travel with the call. $$changed goes in the slot right after the style,
	 * $$changed1 is the one given the low bit and updateChangedFlags, and $$default passes
	 * unchanged.
	 */
	public final int $$changed;
	public final int $$changed1;
	public final int $$default;
	public final long $color;
	public final TextUnit $fontSize;
	public final long $letterSpacing;
	public final long $lineHeight;
	public final Modifier $modifier;
	public final TextAlign $textAlign;
	public final TextStyle $textStyle;
	public final String $text;

	public TextStyleComposable(String str, Modifier modifier, TextAlign textAlign, long j, TextUnit textUnit, long j2, long j3, TextStyle textStyle, int i, int i2, int i3) {
		this.$text = str;
		this.$modifier = modifier;
		this.$textAlign = textAlign;
		this.$color = j;
		this.$fontSize = textUnit;
		this.$letterSpacing = j2;
		this.$lineHeight = j3;
		this.$textStyle = textStyle;
		this.$$changed = i;
		this.$$changed1 = i2;
		this.$$default = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// All three are plain ints, so type checks cannot catch a swap if these fields are renamed
		// or reordered; this argument order must be kept.
		AppTextComponents.Text(this.$text, this.$modifier, this.$textAlign, this.$color, this.$fontSize, this.$letterSpacing, this.$lineHeight, this.$textStyle, this.$$changed, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1), this.$$default);
		return Unit.INSTANCE;
	}
}
