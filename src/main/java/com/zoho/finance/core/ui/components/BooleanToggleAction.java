/*
 * Wraps a Function1 and a fixed boolean into a no-argument action that reports the negated value.
 */
package com.zoho.finance.core.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleAction implements Function0 {
    public final Function1 onValueChange;
    public final boolean value;

    public BooleanToggleAction(Function1 onValueChange, boolean value) {
        this.onValueChange = onValueChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Because value is final, every call passes the same negation: true gives false each time
        // rather than alternating.
        Boolean toggled = !this.value;
        this.onValueChange.invoke(toggled);
        return Unit.INSTANCE;
    }
}
