package com.stripe.android.link.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.core.util.AppticsScreenTrackingHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One of the app's merged restart lambdas: type picks the composable it runs again with the
 * stored argument and change flags (the force bit set). 2 is trackScreen.
 */
public final class m implements Function2 {
    public final Object target;
    public final int changed;
    public final int type;

    public m(Object target, int changed, int type) {
        this.target = target;
        this.changed = changed;
        this.type = type;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.type) {
            case 2:
                AppticsScreenTrackingHelperKt.trackScreen((String) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
