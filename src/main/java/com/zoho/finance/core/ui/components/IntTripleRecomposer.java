/*
 * Rerun wrapper for VerticalSpacer.Spacer. It keeps one call's int argument, changed mask and
 * default mask. On invoke it calls Spacer again with the Composer it receives, the mask with bit 0
 * set, and the default mask unchanged.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntTripleRecomposer implements Function2 {
    public final int value;
    public final int changed;
    public final int defaultMask;

    public IntTripleRecomposer(int value, int changed, int defaultMask) {
        this.value = value;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        VerticalSpacer.Spacer(this.value, composer, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
