/*
 * Recomposition lambda that calls downloadProgress again with the stored primary and secondary
 * values. The flags it passes are the captured changed flags with bit 1 set, run through
 * updateChangedFlags. The changed argument that invoke receives is unboxed and not otherwise used.
 */
package com.zoho.invoice.launcher;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWithFlags implements Function2 {
    public final int primary;
    public final int secondary;
    public final int changedFlags;

    public ComposableWithFlags(int primary, int secondary, int changed) {
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer cmp = (Composer) composer;
        ((Integer) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ERPLoginScreenKt.downloadProgress(this.primary, this.secondary, cmp, updatedFlags);
        return Unit.INSTANCE;
    }
}
