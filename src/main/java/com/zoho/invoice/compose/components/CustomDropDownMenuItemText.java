/*
 * Renders the label of one dropdown menu item. invoke draws the stored text in the stored color,
 * with a font size read from the dimen_15sp resource, and skips the group when the composer
 * permits.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnit;

import com.zoho.erp.manufacturing.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: CustomDropDownMenu.kt */
public final class CustomDropDownMenuItemText implements Function2 {
	public final long color;
	public final String text;

	public CustomDropDownMenuItemText(String str, long j) {
		this.text = str;
		this.color = j;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer) obj2;
		// Flags whose low two bits are not 2, for instance 0 or 3, make the first argument true,
		// so the group runs and the text is drawn.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1873365282, intValue, -1, "com.zoho.invoice.compose.components.CustomDropDownMenuItem.<anonymous> (CustomDropDownMenu.kt:42)");
			}
			// The sp value is read from the dimension resource during each composition and boxed
			// into a TextUnit; the remaining zero, null and mask arguments are passed as they
			// stand.
			AppTextComponents.Text(this.text, null, null, this.color, (TextUnit) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.unit.TextUnit", "box-impl", app.lambda.LibraryLambdas.libraryMember(dimensions.SpResources.INSTANCE, "dimenToSp-K2XA3mU", R.dimen.dimen_15sp, composer, 0)), 0L, 0L, null, 0, composer, 0, 486);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
