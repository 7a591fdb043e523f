/*
 * Wraps the body of the info bottom sheet in the app theme. When the composer does not skip,
 * invoke remembers a composable lambda built from the title, dialog, sheet state, message and both
 * button labels. It then hands that lambda to AppTheme.composeTheme with false as the first
 * argument.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.material3.SheetState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

/* compiled from: CustomDialogBox.kt */
public final class InfoBottomSheetContent implements Function2 {
	public final String $message;
	public final String $negativeLabel;
	public final String $positiveLabel;
	public final BottomSheetDialog $bottomSheetDialog;
	public final SheetState $sheetState;
	public final String $title;

	public InfoBottomSheetContent(String str, BottomSheetDialog bVar, SheetState t8Var, String str2, String str3, String str4) {
		this.$title = str;
		this.$bottomSheetDialog = bVar;
		this.$sheetState = t8Var;
		this.$message = str2;
		this.$positiveLabel = str3;
		this.$negativeLabel = str4;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer) obj2;
		// A value of 2 in the low two bits, as in flags 2, 6 or 10, lets the composer skip the
		// whole themed body.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-201465450, intValue, -1, "com.zoho.invoice.compose.components.showInfoBottomSheet.<anonymous>.<anonymous> (CustomDialogBox.kt:498)");
			}
			// rememberComposableLambda keeps one lambda instance across recompositions under its
			// key. The InfoBottomSheetContentLambda built here on each pass updates that instance
			// with the current field values.
			AppTheme.composeTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1201393659, true, new InfoBottomSheetContentLambda(this.$title, this.$bottomSheetDialog, this.$sheetState, this.$message, this.$positiveLabel, this.$negativeLabel), composer, 54), composer, 48);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
