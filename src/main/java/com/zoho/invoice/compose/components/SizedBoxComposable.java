/*
 * Stores a modifier, height, color and flag int so SpacerComponents.SizedBox can be called again
 * from a Composer alone. Its fields match those of the padded box holder.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedBoxComposable implements Function2 {
	public final int $$changed;
	public final long $color;
	public final float $height;
	public final Modifier $modifier;

	public SizedBoxComposable(Modifier modifier, float f, long j, int i) {
		this.$modifier = modifier;
		this.$height = f;
		this.$color = j;
		this.$$changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// The flags get their low bit set and pass through updateChangedFlags; the second invoke
		// argument is ignored.
		SpacerComponents.SizedBox(this.$modifier, this.$height, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
		return Unit.INSTANCE;
	}
}
