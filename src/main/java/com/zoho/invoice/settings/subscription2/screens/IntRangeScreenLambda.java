/*
 * Calls PlanFeaturesScreenKt.SavePercentage again with the two captured indices and the flags
 * stored from the earlier call.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntRangeScreenLambda implements Function2 {
    /**
     * This value is passed first and $lastIndex second, matching the order SavePercentage takes
     * them.
     */
    public final int $dedfaultIndex;
    public final int $lastIndex;
    public final int $$changed;

    public IntRangeScreenLambda(int dedfaultIndex, int lastIndex, int changed) {
        this.$dedfaultIndex = dedfaultIndex;
        this.$lastIndex = lastIndex;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only the stored flags matter: bit 0 is forced on and the result goes through
        // updateChangedFlags. The changed argument is ignored.
        PlanFeaturesScreenKt.SavePercentage(this.$dedfaultIndex, this.$lastIndex, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
