/*
 * Keeps the arguments of one CurrencyNavigation call so that invoke can run it again on a given
 * composer. invoke ignores the flags it is handed. It sends the stored changed flags, with their
 * lowest bit set, through updateChangedFlags, and returns Unit.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes CurrencyNavigation with the arguments and flags of its last call. */
public final class CurrencyNavigationRestart implements Function2 {
    public final Function0 onClose;
    public final Object startDestination;
    public final boolean isEditing;
    /**
     * The changed flags of the call being repeated. invoke ORs them with 1 before each rerun.
     */
    public final int changed;

    public CurrencyNavigationRestart(Function0 onClose, Object startDestination, boolean isEditing, int changed) {
        this.onClose = onClose;
        this.startDestination = startDestination;
        this.isEditing = isEditing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The same onClose, startDestination and isEditing are passed on every rerun.
        CurrencyNavigationKt.CurrencyNavigation(this.onClose, this.startDestination, this.isEditing, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
