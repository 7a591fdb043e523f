/*
 * Action that feeds one fixed value into a callback, with type choosing the value.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import customfields.FieldSelectionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    public final int type;
    public final Function1 callback;

    public ValueCallbackAction(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Type 0 sends the custom-module selection event and any other type sends Boolean
            // TRUE, so each callback must accept the kind matching its type.
            case 0:
                this.callback.invoke(FieldSelectionEvent.CustomModuleSelection.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
