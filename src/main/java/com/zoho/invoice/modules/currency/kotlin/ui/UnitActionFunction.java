/*
 * Runs the wrapped action and returns Unit, dropping whatever the action returned. Both kinds take
 * identical branches, so the value of kind does not change the result.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionFunction implements Function0 {

    public final int kind;
    public final Function0 action;

    public UnitActionFunction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Each branch calls action once per invoke, and an exception thrown by the action
        // propagates to the caller.
        switch (kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
