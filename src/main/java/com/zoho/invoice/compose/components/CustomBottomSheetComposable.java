/*
 * Captures every argument of a CustomBottomSheet call, including the content and actions lambdas
 * and two flag ints, so the sheet can be recomposed from a Composer alone. invoke forwards the
 * fields in constructor order and ignores its second argument.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CustomBottomSheetComposable implements Function2 {
	public final Function2 $actions;
	public final int $$changed;
	/**
	 * $$default is passed through untouched on every invoke, while $$changed is rewritten before
	 * each call.
	 */
	public final int $$default;
	/**
	 * Both colors are held as packed long values, matching the long parameters that
	 * CustomBottomSheet takes.
	 */
	public final long $containerColor;
	public final long $contentColor;
	public final Function3 $content;
	public final Function0 $onDismiss;
	public final boolean $showDragHandle;
	public final boolean $skipPartiallyExpanded;
	public final WindowInsets $windowInsets;
	public final Modifier $modifier;
	public final String $title;

	public CustomBottomSheetComposable(Modifier modifier, String str, boolean z, Function0 function0, boolean z2, long j, long j2, WindowInsets windowInsets, Function3 function3, Function2 function2, int i, int i2) {
		this.$modifier = modifier;
		this.$title = str;
		this.$showDragHandle = z;
		this.$onDismiss = function0;
		this.$skipPartiallyExpanded = z2;
		this.$containerColor = j;
		this.$contentColor = j2;
		this.$windowInsets = windowInsets;
		this.$content = function3;
		this.$actions = function2;
		this.$$changed = i;
		this.$$default = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Only $$changed is altered: its low bit is set and the result goes through
		// updateChangedFlags before the call.
		CustomBottomSheetKt.CustomBottomSheet(this.$modifier, this.$title, this.$showDragHandle, this.$onDismiss, this.$skipPartiallyExpanded, this.$containerColor, this.$contentColor, this.$windowInsets, this.$content, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
		return Unit.INSTANCE;
	}
}
