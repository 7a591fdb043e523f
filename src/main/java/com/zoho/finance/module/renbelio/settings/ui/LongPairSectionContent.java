/*
 * Restart lambda for a settings icon: it keeps the icon resource, tint and background colour, with
 * both colours held as long values. On each invocation it redraws SettingsIcon with them and the
 * saved change flags.
 */
package com.zoho.finance.module.renbelio.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongPairSectionContent implements Function2 {
    public final int iconRes;
    public final int changed;
    public final long iconTint;
    public final long backgroundColor;

    /**
     * Arguments arrive as (icon, flags, tint, background), while SettingsIcon takes (icon, tint,
     * background); the fields hold them under their roles.
     */
    public LongPairSectionContent(int i, int i2, long j, long j2) {
        this.iconRes = i;
        this.iconTint = j;
        this.backgroundColor = j2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RenbeLioSettingsScreenKt.SettingsIcon(this.iconRes, this.iconTint, this.backgroundColor, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
