/*
 * Captures the primary and secondary text, icon and enabled flags, and click action of one
 * SenderEmailRow call, and repeats that call through BaseSingleButtonRestartLambda when invoked
 * with a Composer.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SenderEmailRowLambda implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $primaryText;
    public final String $secondaryText;
    public final boolean $showIcon;

    public SenderEmailRowLambda(String str, String str2, boolean z, boolean z2, Function0 function0, int i) {
        this.$primaryText = str;
        this.$secondaryText = str2;
        this.$showIcon = z;
        this.$enabled = z2;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is unused; the captured flags, with their lowest bit set, are passed
        // through updateChangedFlags.
        BaseSingleButtonRestartLambda.SenderEmailRow(this.$primaryText, this.$secondaryText, this.$showIcon, this.$enabled, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
