/*
 * Runs one SpacerComponents.SelectionField call again from stored arguments. These are the
 * modifier, current text, hint and value-change callback, plus two flag ints.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionFieldComposable implements Function2 {
	public final int $$changed;
	public final int $$default;
	public final String $hint;
	public final Function1 $onValueChange;
	public final Modifier $modifier;
	public final String $text;

	public SelectionFieldComposable(Modifier modifier, String str, String str2, Function1 function1, int i, int i2) {
		this.$modifier = modifier;
		// The text is fixed when the object is built, so every invoke draws that same captured
		// value.
		this.$text = str;
		this.$hint = str2;
		this.$onValueChange = function1;
		this.$$changed = i;
		this.$$default = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// $$changed is given its low bit and normalized; $$default is forwarded as is.
		SpacerComponents.SelectionField(this.$modifier, this.$text, this.$hint, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
		return Unit.INSTANCE;
	}
}
