/*
 * Wraps a callback as a no-argument function that runs it and returns Unit.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    public final int variant;
    public final Function0 callback;

    public CallbackRunner(Function0 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function0 callback = this.callback;
        // All three branches invoke the callback once and return Unit, so the outcome is the same
        // for any variant value. The callback's own return value is discarded.
        switch (variant) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
