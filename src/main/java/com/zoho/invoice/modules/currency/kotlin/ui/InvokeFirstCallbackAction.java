/*
 * Zero-argument action that runs its stored callback once and returns Unit. Both switch branches
 * do the same thing, so the variant value does not change the behaviour.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeFirstCallbackAction implements Function0 {
    public final int variant;
    /**
     * This callback is invoked without a null check, so it must be non-null when the action fires.
     */
    public final Function0 onFirst;

    public InvokeFirstCallbackAction(Function0 onFirst, int variant) {
        this.variant = variant;
        this.onFirst = onFirst;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onFirst.invoke();
                return Unit.INSTANCE;
            default:
                this.onFirst.invoke();
                return Unit.INSTANCE;
        }
    }
}
