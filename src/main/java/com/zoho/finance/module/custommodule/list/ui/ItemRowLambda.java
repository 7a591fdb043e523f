/*
 * A Compose restart lambda that re-runs ItemRow for one record with its selection state and click
 * callback. The flags saved at construction, with the force bit added, replace the value the
 * composer passes in, so a re-run draws the same row again.
 */
package com.zoho.finance.module.custommodule.list.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import custommodule.CustomModuleRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemRowLambda implements Function2 {
    public final int $$changed;
    public final CustomModuleRecord item;
    public final Function1 onClick;
    public final boolean selected;

    public ItemRowLambda(CustomModuleRecord item, boolean selected, Function1 onClick, int changed) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CustomModuleListScreenKt.ItemRow(this.item, this.selected, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
