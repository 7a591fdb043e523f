/*
 * Wraps a no-argument action as a Function0 that runs it and then returns Unit.INSTANCE, dropping
 * whatever the action itself returned.
 */
package com.zoho.finance.core.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {

    public final int mode;

    // Captured outer parameters are final

    public final Function0 action;

    public ActionWrapper(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Every value of mode, 0 included, takes the same path: the action runs exactly once and
        // Unit is returned.
        switch (mode) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
