/*
 * Keeps every argument of an AppTextComponents.StyledText call, including an optional background
 * color and an alpha, so the styled text can be drawn again from a Composer. invoke forwards them
 * in constructor order.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable implements Function2 {
	public final float $alpha;
	/**
	 * The background color is a boxed Color rather than a long, so it may be null, and it is
	 * passed on without a check.
	 */
	public final Color $backgroundColor;
	public final int $changed;
	public final int $$changed1;
	public final long $color;
	public final TextUnit $fontSize;
	public final int $maxLines;
	public final long $letterSpacing;
	public final long $lineHeight;
	public final Modifier $modifier;
	public final boolean $softWrap;
	public final TextAlign $textAlign;
	public final String $text;

	public StyledTextComposable(String str, Modifier modifier, TextAlign textAlign, long j, TextUnit textUnit, long j2, long j3, int i, Color color, float f, boolean z, int i2, int i3) {
		this.$text = str;
		this.$modifier = modifier;
		this.$textAlign = textAlign;
		this.$color = j;
		this.$fontSize = textUnit;
		// Unlike the FontStyledText holder, this constructor takes line height before letter
		// spacing, and invoke keeps that order.
		this.$lineHeight = j2;
		this.$letterSpacing = j3;
		this.$maxLines = i;
		this.$backgroundColor = color;
		this.$alpha = f;
		this.$softWrap = z;
		this.$changed = i2;
		this.$$changed1 = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Both flag ints pass through updateChangedFlags, but only $changed gets its low bit set
		// first.
		AppTextComponents.StyledText(this.$text, this.$modifier, this.$textAlign, this.$color, this.$fontSize, this.$lineHeight, this.$letterSpacing, this.$maxLines, this.$backgroundColor, this.$alpha, this.$softWrap, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
		return Unit.INSTANCE;
	}
}
