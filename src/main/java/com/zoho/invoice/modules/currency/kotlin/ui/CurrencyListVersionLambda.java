/*
 * Restart lambda that calls ShowExchangeRateFeedsWarningDialog again with the context, visibility
 * flag, dismiss and confirm callbacks, loading flag and version captured when it was built.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.util.Version;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurrencyListVersionLambda implements Function2 {
    public final Context context;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changed;
    public final boolean isLoading;
    public final Version version;
    public final boolean isVisible;

    /**
     * isVisible is the second constructor parameter even though it is the last field, so arguments
     * follow this parameter order.
     */
    public CurrencyListVersionLambda(Context context, boolean isVisible, Function0 onDismiss, Function0 onConfirm, boolean isLoading, Version version, int changed) {
        this.context = context;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.isLoading = isLoading;
        this.version = version;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The caller's mask is ignored after unboxing. The stored mask, with its lowest bit set,
        // forces the dialog call to run instead of being skipped.
        CurrencyListScreenKt.ShowExchangeRateFeedsWarningDialog(this.context, this.isVisible, this.onDismiss, this.onConfirm, this.isLoading, this.version, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
