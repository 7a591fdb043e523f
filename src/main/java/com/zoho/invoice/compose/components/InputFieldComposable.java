/*
 * Stores one DropDownMenuContainer.DropDownMenu call so it can be run again from a Composer.
 * invoke passes the two modifiers, color, label, optional icon and click handler straight through.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputFieldComposable implements Function2 {
	public final int $$changed;
	public final int $$default;
	public final long $color;
	/**
	 * The icon id is a boxed Integer, so null is possible, and it is forwarded without a check.
	 */
	public final Integer $iconResId;
	public final Modifier $innerModifier;
	public final String $label;
	public final Function0 $onClick;
	public final Modifier $outerModifier;

	public InputFieldComposable(Modifier modifier, Modifier modifier2, long j, String str, Integer num, Function0 function0, int i, int i2) {
		this.$outerModifier = modifier;
		this.$innerModifier = modifier2;
		this.$color = j;
		this.$label = str;
		this.$iconResId = num;
		this.$onClick = function0;
		this.$$changed = i;
		this.$$default = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// $$changed has its low bit set and is normalized by updateChangedFlags; $$default is
		// forwarded unchanged.
		DropDownMenuContainer.DropDownMenu(this.$outerModifier, this.$innerModifier, this.$color, this.$label, this.$iconResId, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
		return Unit.INSTANCE;
	}
}
