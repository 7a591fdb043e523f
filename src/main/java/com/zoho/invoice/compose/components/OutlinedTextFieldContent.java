/*
 * Supplies the inner content of an outlined edit text. invoke draws
 * InputFieldComponents.OutlinedTextField with the stored text, color, modifier and single-line
 * flag, and lets the composer skip the group when the flags allow it.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: CustomEditText.kt */
public final class OutlinedTextFieldContent implements Function2 {
	public final long $color;
	public final Modifier $modifier;
	public final boolean $singleLine;
	public final String $text;

	public OutlinedTextFieldContent(String str, long j, Modifier modifier, boolean z) {
		this.$text = str;
		this.$color = j;
		this.$modifier = modifier;
		this.$singleLine = z;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer) obj2;
		// Low two bits equal to 2, as in flags 6, pass false and allow the skip branch below.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(63450822, intValue, -1, "com.zoho.invoice.compose.components.OutlinedEditText.<anonymous>.<anonymous> (CustomEditText.kt:126)");
			}
			// The leading 0, 0, 24 and 0L are fixed arguments. The composer sits in the middle of
			// the list, ahead of the modifier, text and single-line flag.
			InputFieldComponents.OutlinedTextField(0, 0, 24, this.$color, 0L, composer, this.$modifier, this.$text, this.$singleLine);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
