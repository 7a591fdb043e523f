/*
 * Restart lambda that redraws SubscriptionScreens.parameterlessContent using the changed mask
 * captured at construction and ignoring the mask the runtime passes in.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsComposableLambda implements Function2 {
    public final int flags;
    public FlagsComposableLambda(int flags) {
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing in 1 sets the mask's low bit before updateChangedFlags, so stored flags of 6 go in
        // as 7.
        SubscriptionScreens.parameterlessContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
