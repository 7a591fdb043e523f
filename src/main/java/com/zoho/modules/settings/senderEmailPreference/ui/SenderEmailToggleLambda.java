/*
 * Repeats a SenderEmailToggle call with the captured enabled flag each time it is invoked with a
 * Composer.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SenderEmailToggleLambda implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The two ints come before the boolean here, not in field order.
     */
    public SenderEmailToggleLambda(int i, int i2, boolean z) {
        this.$enabled = z;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The adjusted $$changed is passed before the Composer and $$changed1 unchanged after it.
        DomainDetailsRow.SenderEmailToggle(this.$enabled, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), (Composer) obj, this.$$changed1);
        return Unit.INSTANCE;
    }
}
