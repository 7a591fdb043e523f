/*
 * Adapts a one-argument callback into a no-argument one by fixing the int it will receive at
 * construction time.
 */
package com.zoho.invoice.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallback implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntegerCallback(Function1 function1, int i) {
        this.callback = function1;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The int is boxed on every invoke; callback then receives that Integer.
        Integer boxed = this.value;
        this.callback.invoke(boxed);
        return Unit.INSTANCE;
    }
}
