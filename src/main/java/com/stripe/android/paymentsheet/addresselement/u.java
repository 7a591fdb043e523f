package com.stripe.android.paymentsheet.addresselement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.settings.subscription2.screens.ComparePlansScreenKt;
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable group: kind 1 runs ComparePlansScreen again with the captured view
 * model and the caller's changed flags.
 */
public final class u implements Function2 {
    public final Object a;
    public final int b;
    public final int c;

    public u(Object target, int changed, int kind) {
        this.a = target;
        this.b = changed;
        this.c = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComparePlansScreenKt.ComparePlansScreen((InAppSubscribeViewModel) this.a, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
        return Unit.INSTANCE;
    }
}
