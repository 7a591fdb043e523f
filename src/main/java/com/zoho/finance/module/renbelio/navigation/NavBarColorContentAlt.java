/*
 * Same restart block as NavBarColorContent: it calls RenbeLioNavigationBarColor again with the
 * stored color and flags, setting bit 0 first, so changed = 0 reaches updateChangedFlags as 1.
 */
package com.zoho.finance.module.renbelio.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarColorContentAlt implements Function2 {
    public final long color;
    public final int changed;

    public NavBarColorContentAlt(long color, int changed) {
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RenbeLioNavigationKt.RenbeLioNavigationBarColor(this.color, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
