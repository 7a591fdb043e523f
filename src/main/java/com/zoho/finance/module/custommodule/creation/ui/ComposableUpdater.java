/*
 * Re-runs one of two composables when Compose restarts this scope, with type choosing the target
 * and the stored flags passed on.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.promotions.StripePromotionActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater implements Function2 {
    public final int type;
    public final int flags;

    /**
     * Flags come first and type second; type 0 picks LookupNoResultsFound and any other value
     * picks PromotionContent.
     */
    public ComposableUpdater(int flags, int type) {
        this.type = type;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (type) {
            case 0:
                // OR-ing in 1 sets the force bit, so the target runs rather than skipping.
                LookupSelectionBottomSheetKt.LookupNoResultsFound(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                StripePromotionActivityKt.PromotionContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
