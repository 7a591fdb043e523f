/*
 * Holds the arguments of one SpacerComponents.ShapedButton call and makes that call again on
 * invoke. The arguments are the modifier, enabled flag, rounded corner shape and click handler,
 * with two flag ints.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShapedButtonComposable implements Function2 {
	public final int $$changed;
	public final int $$default;
	/**
	 * The enabled flag is forwarded unchanged, and nothing here blocks $onClick when the flag is
	 * false.
	 */
	public final boolean $enabled;
	public final RoundedCornerShape $shape;
	public final Function0 $onClick;
	public final Modifier $modifier;

	public ShapedButtonComposable(Modifier modifier, boolean z, RoundedCornerShape roundedCornerShape, Function0 function0, int i, int i2) {
		this.$modifier = modifier;
		this.$enabled = z;
		this.$shape = roundedCornerShape;
		this.$onClick = function0;
		this.$$changed = i;
		this.$$default = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// The low bit of $$changed is set and the result is normalized by updateChangedFlags;
		// $$default passes through.
		SpacerComponents.ShapedButton(this.$modifier, this.$enabled, this.$shape, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
		return Unit.INSTANCE;
	}
}
