/*
 * Calls CurrencyNavigation again with the captured click callback, value and enabled flag, using
 * the Composer passed as the first argument.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurrencyDialogLambda implements Function2 {
    public final int changeFlags;
    public final Object value;
    public final boolean isEnabled;
    public final Function0 onClick;

    public CurrencyDialogLambda(Function0 onClick, Object value, boolean isEnabled, int changeFlags) {
        this.onClick = onClick;
        this.value = value;
        this.isEnabled = isEnabled;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        Composer $composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        // The captured flags get their lowest bit set before being recomputed. For example, 4
        // becomes 5, and 5 stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
        boolean enabled = this.isEnabled;
        Object value = this.value;
        Function0 function0 = onClick;
        // Arguments are passed positionally in the order the constructor stored them, with the
        // recomputed flags last.
        CurrencyNavigationKt.CurrencyNavigation(function0, value, enabled, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
