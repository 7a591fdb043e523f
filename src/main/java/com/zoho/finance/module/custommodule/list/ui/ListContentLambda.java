/*
 * A Compose restart lambda that re-runs ListScreenLayout with a header flag, a create flag and an
 * action callback. The saved changed flags, with the force bit set, stand in for the value the
 * composer passes.
 */
package com.zoho.finance.module.custommodule.list.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int $$changed;
    public final Function0 onAction;
    public final boolean showHeader;
    public final boolean canAdd;

    /**
     * The constructor order differs from the call order below, which is showHeader, canAdd, then
     * onAction; keep the two in step when changing either.
     */
    public ListContentLambda(int changed, Function0 onAction, boolean showHeader, boolean canAdd) {
        this.onAction = onAction;
        this.showHeader = showHeader;
        this.canAdd = canAdd;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CustomModuleListScreenKt.ListScreenLayout(this.showHeader, this.canAdd, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
