/*
 * Zero-argument callback that passes a fixed value, chosen by actionType, to a one-argument
 * callback.
 */
package com.zoho.finance.core.ui.components;

import com.zoho.invoice.modules.taxRegistration.kotlin.screen.SelectionTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function0 {
    public final int actionType;
    public final Function1 callback;

    public SelectionCallback(Function1 function1, int i) {
        this.actionType = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // actionType 0 passes an empty string; every other value, including ones not used here,
        // passes SelectionTarget.TaxRegType.
        switch (this.actionType) {
            case 0:
                this.callback.invoke("");
                return Unit.INSTANCE;
            default:
                this.callback.invoke(SelectionTarget.TaxRegType);
                return Unit.INSTANCE;
        }
    }
}
