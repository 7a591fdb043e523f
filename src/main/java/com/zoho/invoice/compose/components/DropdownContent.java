/*
 * Re-runs PreferenceSwitch.Dropdown with the captured modifier, current value, expanded flag, item
 * list, selected index and selection callback. The stored change flags get the force bit so the
 * dropdown redraws.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DropdownContent implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final boolean expanded;
    /**
     * The captured List reference is passed on as is; any later change to that list shows up in
     * the next re-invocation.
     */
    public final List items;
    /**
     * Passed through without a bounds check against items, so any range rule is left to Dropdown.
     */
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int changed;

    public DropdownContent(Modifier modifier, String str, boolean z, List list, int i, Function1 function1, int i10) {
        this.modifier = modifier;
        this.value = str;
        this.expanded = z;
        this.items = list;
        this.selectedIndex = i;
        this.onSelect = function1;
        this.changed = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Computed before the call; the force bit makes Dropdown run even when every argument
        // compares equal.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PreferenceSwitch.Dropdown(this.modifier, this.value, this.expanded, this.items, this.selectedIndex, this.onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
