/*
 * Adapts a no-argument callback to Kotlin's Function0: invoking it runs the wrapped callback once
 * and returns Unit, and every mode value, 0 or any other, takes the same path.
 */
package com.zoho.invoice.settings.subscription2.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final int mode;
    public final Function0 callback;

    public CallbackAction(Function0 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
