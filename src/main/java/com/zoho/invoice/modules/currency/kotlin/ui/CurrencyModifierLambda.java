/*
 * Restart lambda that repeats ShowListScreenMoreOptionMenu with the modifier, enabled flag, click
 * and dismiss callbacks and visibility flag it holds.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurrencyModifierLambda implements Function2 {
    public final Modifier modifier;
    public final boolean isEnabled;
    public final Function0 onClick;
    public final int changed;
    public final Function0 onDismiss;
    public final boolean isVisible;

    public CurrencyModifierLambda(Modifier modifier, boolean isEnabled, Function0 onClick, Function0 onDismiss, boolean isVisible, int changed) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.isVisible = isVisible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // updateChangedFlags receives the stored mask OR 1, so the menu call runs even when its
        // inputs look unchanged. changedObj only has to be an Integer; its value is not used.
        CurrencyListScreenKt.ShowListScreenMoreOptionMenu(this.modifier, this.isEnabled, this.onClick, this.onDismiss, this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
