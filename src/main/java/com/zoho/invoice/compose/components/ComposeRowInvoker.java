/*
 * Stores the arguments of one AppTextComponents.ComposeRow call and replays that call when Compose
 * invokes it with a Composer. Before replaying, it ORs 1 into the stored change flags to force a
 * run.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRowInvoker implements Function2 {
    public final String label;
    public final long textColor;
    public final Modifier modifier;
    public final long backgroundColor;
    public final boolean enabled;
    public final int icon;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor takes its arguments in a different order from the fields and from
     * ComposeRow: icon, change flags and default flags come first, then text color, background
     * color, modifier, label and enabled. Swapping the two long colors would still compile but
     * would mix up the text and background.
     */
    public ComposeRowInvoker(int i, int i2, int i3, long j, long j2, Modifier modifier, String str, boolean z) {
        this.label = str;
        this.textColor = j;
        this.modifier = modifier;
        this.backgroundColor = j2;
        this.enabled = z;
        this.icon = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Number) obj2).intValue();
        AppTextComponents.ComposeRow(this.modifier, this.label, this.icon, this.textColor, this.backgroundColor, this.enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
