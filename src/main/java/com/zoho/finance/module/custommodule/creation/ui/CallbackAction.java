/*
 * Adapts a one-argument callback into a no-argument action, where the fixed kind decides what the
 * callback receives when the action runs.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;

import customfield.FieldSelectionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public CallbackAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends the cleared selection event and kind 1 a fixed string, so the callback must
        // accept both types. Any other kind hands the callback to CustomerSheetScreenKt.a and
        // returns that call's result instead of Unit.
        switch (this.kind) {
            case 0:
                this.callback.invoke(FieldSelectionEvent.Cleared.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("renbelio_settings_feedback");
                return Unit.INSTANCE;
            default:
                return CustomerSheetScreenKt.a(this.callback);
        }
    }
}
