/*
 * Calls SubscriptionScreens.ToggleAction again with the captured toggle state, click callback and
 * the flags stored from the earlier call.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleActionLambda implements Function2 {
    public final boolean $toggleState;
    public final Function0 $onClick;
    public final int $$changed;

    public ToggleActionLambda(boolean toggleState, Function0 onClick, int changed) {
        this.$toggleState = toggleState;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Bit 0 is ORed into the stored flags to force the body, then updateChangedFlags adjusts
        // them. The changed argument is ignored.
        SubscriptionScreens.ToggleAction(this.$toggleState, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
