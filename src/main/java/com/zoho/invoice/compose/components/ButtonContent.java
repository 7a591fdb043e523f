/*
 * Re-calls PreferenceSwitch.Button with every captured argument and the Composer it is given, so
 * the button can be drawn again with identical inputs. The change flags gain the force bit before
 * the call; the defaults mask is passed through untouched.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Modifier pModifier;
    public final boolean enabled;
    public final String label;
    public final TextUnit fontSize;
    public final long contentColor;
    public final long containerColor;
    public final long labelColor;
    public final Function0 onClick;
    /**
     * Per-parameter change bits from the original call; only bit 0 is altered on re-invocation.
     */
    public final int changed;
    /**
     * Bitmask of which optional parameters used their defaults; it must reach Button unchanged, or
     * the wrong parameters would fall back to defaults.
     */
    public final int defaults;

    public ButtonContent(Modifier modifier, boolean z, String str, TextUnit textUnit, long j, long j10, long j11, Function0 function0, int i, int i10) {
        this.pModifier = modifier;
        this.enabled = z;
        this.label = str;
        this.fontSize = textUnit;
        this.contentColor = j;
        this.containerColor = j10;
        this.labelColor = j11;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i10;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments follow the constructor order exactly; reordering either side would misassign
        // the values, including the two longs for containerColor and labelColor.
        PreferenceSwitch.Button(this.pModifier, this.enabled, this.label, this.fontSize, this.contentColor, this.containerColor, this.labelColor, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
