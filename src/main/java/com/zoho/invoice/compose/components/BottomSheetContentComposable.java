/*
 * Holds the arguments of one BottomSheetContent call so that call can be made again from a
 * Composer alone. invoke passes the stored title, title color and content lambda back unchanged.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContentComposable implements Function2 {
	public final int $$changed;
	public final Function3 $content;
	public final long $titleColor;
	public final String $title;

	public BottomSheetContentComposable(String str, long j, Function3 function3, int i) {
		this.$title = str;
		this.$titleColor = j;
		this.$content = function3;
		this.$$changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// The stored flags get their low bit set and then pass through updateChangedFlags; the
		// second invoke argument is ignored.
		CustomBottomSheetKt.BottomSheetContent(this.$title, this.$titleColor, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
		return Unit.INSTANCE;
	}
}
