/*
 * Makes one ButtonComponents2.TextButton call again with the stored text, color, modifier and
 * click handler. invoke ignores its second argument.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionComposable implements Function2 {
	public final int $$changed;
	public final long $color;
	public final Function0 $onClick;
	public final Modifier $modifier;
	public final String $text;

	public TextActionComposable(String str, long j, Modifier modifier, Function0 function0, int i) {
		this.$text = str;
		this.$color = j;
		this.$modifier = modifier;
		this.$onClick = function0;
		this.$$changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// The single flag int has its low bit set and is normalized by updateChangedFlags before
		// the button is drawn.
		ButtonComponents2.TextButton(this.$text, this.$color, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
		return Unit.INSTANCE;
	}
}
