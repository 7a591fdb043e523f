/*
 * Runs the stored zero-argument callback and returns Unit. Every variant, including 0, takes a
 * branch with identical behaviour.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeSecondCallbackAction implements Function0 {
    public final int variant;
    /**
     * This callback must be non-null, because invoke calls it directly on every path.
     */
    public final Function0 onSecond;

    public InvokeSecondCallbackAction(Function0 onSecond, int variant) {
        this.variant = variant;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSecond.invoke();
                return Unit.INSTANCE;
            default:
                this.onSecond.invoke();
                return Unit.INSTANCE;
        }
    }
}
