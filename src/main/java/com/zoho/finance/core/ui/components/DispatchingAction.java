/*
 * Runs a stored Function0 when invoked. The kind given at construction selects a branch, and both
 * branches call the callback once and return Unit.
 */
package com.zoho.finance.core.ui.components;

import com.zoho.invoice.ui.voiceInput.view.VoiceInputActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {
    public final Function0 callback;
    public final int kind;

    public DispatchingAction(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            // Taken for every kind other than 0, including negative values.
            default:
                // Reads the activity's static field before running the callback.
                int requestCode = VoiceInputActivity.DEFAULT_REQUEST_CODE;
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
