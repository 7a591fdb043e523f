/*
 * Recompose callback that re-runs the no-argument LookupTableNoResultsFound composable. It reuses
 * the changed flags saved from the original call, with the force bit set so the call is not
 * skipped, and ignores the composer's own changed value.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecompositionWrapper implements Function2 {
    public final int changedFlags;

    public ScreenRecompositionWrapper(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        CreationScreenComposables.LookupTableNoResultsFound(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
