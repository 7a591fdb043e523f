/*
 * Wraps a no-argument action and runs it when invoked, returning Unit.
 */
package com.zoho.invoice.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback implements Function0 {
    /**
     * Picks the switch branch, but both branches call action the same way, so any value gives the
     * same result.
     */
    public final int variant;
    public final Function0 action;

    public InvokeCallback(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
