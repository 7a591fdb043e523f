/*
 * Restart lambda for one preference row: it holds the row title, icon resource and click callback.
 * When Compose re-runs the scope, it calls PreferenceItem with them and the saved change flags,
 * low bit set.
 */
package com.zoho.finance.module.renbelio.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextButtonContent implements Function2 {
    public final int iconRes;
    public final int changed;
    public final String title;
    public final Function0 onClick;

    public TextButtonContent(int i, int i2, String str, Function0 function0) {
        this.title = str;
        this.iconRes = i;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // getClass() on the second argument only forces a null check; a null there throws
        // NullPointerException, and its value is otherwise unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RenbeLioSettingsScreenKt.PreferenceItem(this.title, this.iconRes, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
