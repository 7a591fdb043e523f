/*
 * Passes its stored string to a callback each time it runs.
 */
package com.zoho.finance.module.custommodule.details.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int type;
    public final Function1 callback;
    public final String value;

    /**
     * Arguments come in the order type, value, callback, unlike the sibling actions that take the
     * callback first.
     */
    public StringCallbackAction(int type, String value, Function1 callback) {
        this.type = type;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Both branches make the same call, so type has no effect on the outcome.
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
