/*
 * Rerun wrapper for VerticalSpacer.SpacerRes. It keeps the int argument and the changed mask from
 * one call, and when invoked with a Composer it calls SpacerRes again with that int and the mask
 * with bit 0 set.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntRecomposer implements Function2 {
    public final int value;
    public final int changed;

    public IntRecomposer(int value, int changed) {
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        VerticalSpacer.SpacerRes(this.value, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
