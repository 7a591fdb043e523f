/*
 * Calls SubscriptionScreens.SubscriptionInfoSection again, replaying the flags value stored from
 * an earlier call.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsLambda implements Function2 {
    public final int $$changed;

    public ChangedFlagsLambda(int changed) {
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed argument is never read. The stored flags get bit 0 set to force the body,
        // then pass through updateChangedFlags.
        SubscriptionScreens.SubscriptionInfoSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
