/*
 * Restart block that calls RenbeLioNavigationBarColor again with the saved color and changed
 * flags. Bit 0 is ORed into the flags first, so changed = 4 becomes 5 before updateChangedFlags
 * processes it.
 */
package com.zoho.finance.module.renbelio.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavBarColorContent implements Function2 {
    public final long color;
    public final int changed;

    public NavBarColorContent(long color, int changed) {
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
