/*
 * Restart lambda that redraws SubscriptionScreens.parameterlessSection from the captured changed
 * mask; the Integer the runtime hands over is read and discarded.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntComposableLambda implements Function2 {
    public final int flags;
    public IntComposableLambda(int flags) {
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is ORed into the stored mask before updateChangedFlags, so stored flags of 4
        // go in as 5.
        SubscriptionScreens.parameterlessSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
