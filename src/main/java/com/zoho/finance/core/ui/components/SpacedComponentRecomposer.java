/*
 * Rerun wrapper for AppDivider.HorizontalDivider. It keeps one call's modifier, thickness, colour,
 * changed mask and default mask. On invoke it draws the divider again with the Composer it
 * receives, the mask with bit 0 set, and the default mask unchanged.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedComponentRecomposer implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int defaultMask;

    /**
     * The constructor order (thickness, changed, defaultMask, color, modifier) differs from the
     * field and call order, so callers must follow this signature, not the field list.
     */
    public SpacedComponentRecomposer(float thickness, int changed, int defaultMask, long color, Modifier modifier) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppDivider.HorizontalDivider(this.modifier, this.thickness, this.color, composer, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
