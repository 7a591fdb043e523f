/*
 * Stores a modifier, height, color and flag int so SpacerComponents.PaddedBox can be called again
 * from a Composer alone. The second invoke argument is unused.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedBoxComposable implements Function2 {
	public final int $$changed;
	public final long $color;
	public final float $height;
	public final Modifier $modifier;

	public PaddedBoxComposable(Modifier modifier, float f, long j, int i) {
		this.$modifier = modifier;
		this.$height = f;
		this.$color = j;
		this.$$changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Sets the low bit of the stored flags and passes them through updateChangedFlags before
		// the call.
		SpacerComponents.PaddedBox(this.$modifier, this.$height, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
		return Unit.INSTANCE;
	}
}
