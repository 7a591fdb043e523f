/*
 * Runs one CustomCheckBoxes.CustomCheckBoxWithText call again from stored arguments. These are the
 * modifier, checked state, label, font size, color and checked-change callback, with two flag
 * ints.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleTextComposable implements Function2 {
	public final int $$changed;
	public final int $$default;
	public final long $color;
	public final TextUnit $fontSize;
	public final String $label;
	/**
	 * $checked is fixed for this instance, so every invoke draws the value captured here.
	 */
	public final boolean $checked;
	public final Function1 $onCheckedChange;
	public final Modifier $modifier;

	public ToggleTextComposable(Modifier modifier, boolean z, String str, TextUnit textUnit, long j, Function1 function1, int i, int i2) {
		this.$modifier = modifier;
		this.$checked = z;
		this.$label = str;
		this.$fontSize = textUnit;
		this.$color = j;
		this.$onCheckedChange = function1;
		this.$$changed = i;
		this.$$default = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// $$changed gets its low bit set and goes through updateChangedFlags; $$default is
		// forwarded unchanged.
		CustomCheckBoxes.CustomCheckBoxWithText(this.$modifier, this.$checked, this.$label, this.$fontSize, this.$color, this.$onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
		return Unit.INSTANCE;
	}
}
