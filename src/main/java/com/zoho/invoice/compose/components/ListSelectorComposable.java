/*
 * Captures a ListComponents.ListSelector call so the selector can be recomposed on its own. invoke
 * forwards the modifier, selected index, item list, enabled flag, corner radius and selection
 * callback.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSelectorComposable implements Function2 {
	public final int $$changed;
	public final boolean $enabled;
	public final float $cornerRadius;
	/**
	 * Only the list reference is stored, so any change the caller makes to that list is visible on
	 * the next invoke.
	 */
	public final List $items;
	/**
	 * Nothing here ties the index to the list size; both reach ListSelector as given.
	 */
	public final int $selectedIndex;
	public final Function1 $onItemSelected;
	public final Modifier $modifier;

	public ListSelectorComposable(Modifier modifier, int i, List list, boolean z, float f, Function1 function1, int i2) {
		this.$modifier = modifier;
		this.$selectedIndex = i;
		this.$items = list;
		this.$enabled = z;
		this.$cornerRadius = f;
		this.$onItemSelected = function1;
		this.$$changed = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// Only one flag int exists here, and it gets its low bit set before updateChangedFlags.
		ListComponents.ListSelector(this.$modifier, this.$selectedIndex, this.$items, this.$enabled, this.$cornerRadius, this.$onItemSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
		return Unit.INSTANCE;
	}
}
