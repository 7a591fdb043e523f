/*
 * Restart lambda that composes ProfileLayout again with only the captured change flags, prepared
 * by updateChangedFlags with the low bit forced on.
 */
package com.zoho.finance.module.renbelio.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
    public final int changed;

    public TitleContent(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the cast of the second argument matters; its value is not needed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RenbeLioSettingsScreenKt.ProfileLayout(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
