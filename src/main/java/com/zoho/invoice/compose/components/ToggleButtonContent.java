/*
 * Re-runs PreferenceSwitch.ToggleButton with the captured modifier, toggle state, click callback
 * and border values. The change flags get the force bit so the button redraws, and the defaults
 * mask is forwarded as captured.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonContent implements Function2 {
    public final Modifier pModifier;
    public final boolean toggled;
    public final Function0 onClick;
    public final long borderColor;
    public final long borderWidth;
    /**
     * Change word of the original call; bit 0 is OR-ed in before updateChangedFlags when the
     * toggle is re-invoked.
     */
    public final int changed;
    /**
     * Marks which optional ToggleButton parameters were omitted; it must not be altered.
     */
    public final int defaults;

    public ToggleButtonContent(Modifier modifier, boolean z, Function0 function0, long j, long j10, int i, int i10) {
        this.pModifier = modifier;
        this.toggled = z;
        this.onClick = function0;
        this.borderColor = j;
        this.borderWidth = j10;
        this.changed = i;
        this.defaults = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // borderColor and borderWidth are both longs in adjacent positions, so swapping them would
        // still compile but would pass the wrong values.
        PreferenceSwitch.ToggleButton(this.pModifier, this.toggled, this.onClick, this.borderColor, this.borderWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
