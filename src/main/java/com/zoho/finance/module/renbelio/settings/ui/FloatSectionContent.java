/*
 * Restart lambda for the settings spacer: when Compose re-runs the scope, it calls SettingsSpacer
 * again with the captured height and the saved change flags, with the low bit set.
 */
package com.zoho.finance.module.renbelio.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatSectionContent implements Function2 {
    public final float height;
    public final int changed;

    public FloatSectionContent(float f, int i) {
        this.height = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and unboxed; its value is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RenbeLioSettingsScreenKt.SettingsSpacer(this.height, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
