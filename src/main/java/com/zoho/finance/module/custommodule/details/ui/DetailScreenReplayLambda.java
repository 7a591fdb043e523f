/*
 * Restart lambda for the detail shimmer layout, which takes no data. It stores only the changed
 * flags and calls DetailShimmerLayout again with bit 1 set, so the placeholder body runs instead
 * of skipping.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailScreenReplayLambda implements Function2 {
    public final int $$changed;

    public DetailScreenReplayLambda(int changed) {
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        CustomModuleDetailScreenKt.DetailShimmerLayout($composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
