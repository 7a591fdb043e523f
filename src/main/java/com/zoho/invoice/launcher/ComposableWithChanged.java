/*
 * Recomposition lambda that calls erpHeaderWithLogo again with the stored primary value. The flags
 * it passes are the captured changed flags with bit 1 set, run through updateChangedFlags. The
 * changed argument given to invoke is unboxed and otherwise ignored.
 */
package com.zoho.invoice.launcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWithChanged implements Function2 {
    public final int primary;
    public final int changedFlags;

    public ComposableWithChanged(int primary, int changed) {
        this.primary = primary;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ERPLoginScreenKt.erpHeaderWithLogo(this.primary, cmp, updatedFlags);
        return Unit.INSTANCE;
    }
}
