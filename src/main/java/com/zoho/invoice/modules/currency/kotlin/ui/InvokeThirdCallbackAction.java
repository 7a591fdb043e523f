/*
 * Action that invokes its stored callback once and returns Unit. The variant selects between two
 * branches whose bodies are identical.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThirdCallbackAction implements Function0 {
    public final int variant;
    /**
     * This callback is called unconditionally, so a null value fails when the action fires.
     */
    public final Function0 onThird;

    public InvokeThirdCallbackAction(Function0 onThird, int variant) {
        this.variant = variant;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onThird.invoke();
                return Unit.INSTANCE;
            default:
                this.onThird.invoke();
                return Unit.INSTANCE;
        }
    }
}
