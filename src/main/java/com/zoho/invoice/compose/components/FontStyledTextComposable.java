/*
 * Keeps every argument of one AppTextComponents.FontStyledText call so the same text can be drawn
 * again from a Composer alone. invoke forwards the fields in the order the constructor takes them,
 * followed by two flag ints.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FontStyledTextComposable implements Function2 {
	public final int $changed;
	public final int $$changed1;
	public final long $color;
	public final TextUnit $fontSize;
	public final FontWeight $fontWeight;
	public final int $maxLines;
	/**
	 * Letter spacing and line height are raw longs, while font size is a TextUnit object. The
	 * constructor takes letter spacing before line height, and invoke passes them in that same
	 * order.
	 */
	public final long $letterSpacing;
	public final long $lineHeight;
	public final Modifier $modifier;
	public final boolean $softWrap;
	public final TextAlign $textAlign;
	public final String $text;

	public FontStyledTextComposable(String str, Modifier modifier, TextAlign textAlign, long j, TextUnit textUnit, FontWeight fontWeight, long j2, long j3, int i, boolean z, int i2, int i3) {
		this.$text = str;
		this.$modifier = modifier;
		this.$textAlign = textAlign;
		this.$color = j;
		this.$fontSize = textUnit;
		this.$fontWeight = fontWeight;
		this.$letterSpacing = j2;
		this.$lineHeight = j3;
		this.$maxLines = i;
		this.$softWrap = z;
		this.$changed = i2;
		this.$$changed1 = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// $changed gets its low bit set and goes through updateChangedFlags; $$changed1 is passed
		// on unchanged.
		AppTextComponents.FontStyledText(this.$text, this.$modifier, this.$textAlign, this.$color, this.$fontSize, this.$fontWeight, this.$letterSpacing, this.$lineHeight, this.$maxLines, this.$softWrap, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$$changed1);
		return Unit.INSTANCE;
	}
}
