/*
 * Calls SubscriptionScreens.IndexedSection again with the captured index and the flags stored from
 * the earlier call.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedScreenLambda implements Function2 {
    public final int $index;
    public final int $$changed;

    public IndexedScreenLambda(int index, int changed) {
        this.$index = index;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The incoming changed is never read. Bit 0 is set on the stored flags to force the body
        // before updateChangedFlags adjusts them.
        SubscriptionScreens.IndexedSection(this.$index, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
