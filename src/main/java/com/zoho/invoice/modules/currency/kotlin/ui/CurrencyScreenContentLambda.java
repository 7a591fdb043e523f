/*
 * Calls ShowDeleteCurrencyDialog again with the captured context, two callbacks and title, using
 * the Composer passed as the first argument.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurrencyScreenContentLambda implements Function2 {

    public final Context context;
    public final int changeFlags;
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final String title;

    public CurrencyScreenContentLambda(Context context, Function0 onBack, Function0 onConfirm, String title, int changeFlags) {
        this.context = context;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.title = title;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();

        // The captured flags get their lowest bit set before recomputation. For example, 0 becomes
        // 1 and 2 becomes 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
        // onBack and onConfirm are passed in the order the constructor received them, so swapping
        // them at a call site would swap the dialog's two actions.
        CurrencyListScreenKt.ShowDeleteCurrencyDialog(context, onBack, onConfirm, title, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
