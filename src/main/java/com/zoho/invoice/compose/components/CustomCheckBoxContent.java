/*
 * Draws the checkbox's icon. invoke renders AppIconComponents.a with the stored icon resource on a
 * circle-shaped background in the stored border color, unless the composer lets the group be
 * skipped.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: CustomCheckBox.kt */
public final class CustomCheckBoxContent implements Function2 {
	public final int $iconResId;
	public final long $borderColor;

	public CustomCheckBoxContent(int i, long j) {
		this.$iconResId = i;
		this.$borderColor = j;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer) obj2;
		// Bits 0 and 1 of the flags decide skipping. For flags 6, 6 & 3 == 2, so false is passed
		// and shouldExecute may skip; bit 0 goes in as its second argument.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(695906928, intValue, -1, "com.zoho.invoice.compose.components.CustomCheckBox.<anonymous> (CustomCheckBox.kt:30)");
			}
			// The background comes from a library lambda call on Modifier.Companion with the
			// border color and a circle shape, so the icon sits on a filled circle.
			AppIconComponents.a(this.$iconResId, (Modifier) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.BackgroundKt", "background-bw27NRU", Modifier.Companion, this.$borderColor, RoundedCornerShapeKt.getCircleShape()), null, null, composer, 0, 12);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
